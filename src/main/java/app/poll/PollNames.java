/*
 * Derives names from an email string by splitting it at '@', keeping the first piece and trimming
 * whitespace. domainPollsName appends "Polls" to that piece. Input without '@' yields the whole
 * trimmed string.
 */
package app.poll;

import kotlin.jvm.internal.Intrinsics;

public abstract class PollNames {
    public static final Helper instance = new Helper();

    public static final class Helper {
        private Helper() {
        }

        // Trimmed part of the address before the first '@'
        public final String domainName(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            return kotlin.text.StringsKt.trim(kotlin.text.StringsKt.split(email, new String[]{"@"}, false, 0).get(0)).toString();
        }

        /**
         * This gives the same result as domainName with "Polls" added at the end.
         */
        public final String domainPollsName(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            return kotlin.text.StringsKt.trim(kotlin.text.StringsKt.split(email, new String[]{"@"}, false, 0).get(0)).toString() + "Polls";
        }
    }
}
