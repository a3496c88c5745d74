package app.http2;

/**
 * An HTTP/2 error code, as FrameReader and FrameWriter pass it; nothing names a code yet.
 */
public enum ErrorCode {
}
