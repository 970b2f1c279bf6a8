package com.teldezo.stub;

/** The manage area's endpoints. */
final class ManageApi implements Area {
    @Override
    public void register(Routes r) {
    }
}
