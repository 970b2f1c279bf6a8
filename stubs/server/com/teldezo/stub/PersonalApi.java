package com.teldezo.stub;

/** The personal area's endpoints. */
final class PersonalApi implements Area {
    @Override
    public void register(Routes r) {
    }
}
