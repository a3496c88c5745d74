/*
 * Declares the writing side of the HTTP/2 frame codec, with one method per frame kind,
 * connectionPreface to open a connection, and flush to push out buffered frames.
 */
package app.http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameWriter extends Closeable {

    void connectionPreface() throws IOException;

    void ackSettings(Settings peerSettings) throws IOException;

    void flush() throws IOException;

    void synStream(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List headerBlock) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void data(boolean outFinished, int streamId, okio.Buffer source, int byteCount) throws IOException;

    int maxDataLength();

    void settings(Settings okHttpSettings) throws IOException;

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    /**
     * goAway takes a stream id, an error code and debug bytes, the same parts
     * FrameReader.Handler.goAway receives on the reading side.
     */
    void goAway(int localStreamId, ErrorCode fromCode, byte[] bytes) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
}
