// Protobuf lite stand-in: a generated message under its shrunk name; its builder (a_2) copies the message before the
// first change (s()), changes the copy (d) in place and hands it out when built (q()).
package com.google.protobuf;

public abstract class w_2 {
    protected abstract w_2 copy();

    public static class a_2 {
        public w_2 d;
        private boolean copied;

        public a_2(w_2 message) {
            d = message;
        }

        public void s() {
            if (!copied) {
                d = d.copy();
                copied = true;
            }
        }

        public w_2 q() {
            copied = false;
            return d;
        }
    }
}
