package com.teldezo.stub;

/** The publish area's endpoints. */
final class PublishApi implements Area {
    @Override
    public void register(Routes r) {
    }
}
