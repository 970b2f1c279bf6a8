package com.teldezo.stub;

/** The messages area's endpoints. */
final class MessagesApi implements Area {
    @Override
    public void register(Routes r) {
    }
}
