/*
 * Declares the reading side of an HTTP/2 frame codec. Each nextFrame call takes one frame from the
 * source and hands it to the caller's Handler, which has one callback per frame kind. The reader
 * is Closeable, so its owner releases the source with close.
 */
package app.http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameReader extends Closeable {
    /**
     * Reads the next frame from the source.
     */
    boolean nextFrame(Handler handler) throws IOException;

    public interface Handler {
        void data(boolean inFinished, int streamId, okio.BufferedSource source, int length) throws IOException;

        void headers(boolean inFinished, boolean reset, int streamId, int associatedStreamId, List headerBlock, ErrorCode errorCode);

        void rstStream(int streamId, ErrorCode errorCode);

        void settings(boolean clearPrevious, Settings settings);

        void ackSettings();

        /**
         * payload1 and payload2 together hold the ping's opaque data as two ints, and ack marks a
         * reply.
         */
        void ping(boolean ack, int payload1, int payload2);

        void goAway(int lastGoodStreamId, ErrorCode errorCode, okio.ByteString debugData);

        void windowUpdate(int streamId, long windowSizeIncrement);

        void priority(int streamId, int streamDependency, int weight, boolean exclusive);

        void pushPromise(int streamId, int promisedStreamId, List requestHeaders);
    }
}
