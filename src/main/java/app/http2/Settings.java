package app.http2;

/**
 * HTTP/2 settings, as FrameReader and FrameWriter pass them; nothing reads them yet.
 */
public final class Settings {
}
