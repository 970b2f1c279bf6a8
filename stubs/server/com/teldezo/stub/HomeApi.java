package com.teldezo.stub;

/** The home area's endpoints. */
final class HomeApi implements Area {
    @Override
    public void register(Routes r) {
    }
}
