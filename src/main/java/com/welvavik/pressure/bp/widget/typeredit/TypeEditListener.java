package com.welvavik.pressure.bp.widget.typeredit;

/** Follows the typing out of an AI reply: while the message at {@code position} is typed, and when it is done. */
public interface TypeEditListener {
    void onTyping(int position);

    void onCompleted();
}
