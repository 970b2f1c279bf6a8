package com.teldezo.stub;

/** One area of the stand-in backend: it adds its endpoints to the route table. */
interface Area {
    void register(Routes r);

    /**
     * Called on every StubServer.reset(): an area that keeps its own data loads it afresh here
     * (from its own seed file, stubs/server/seed-AREA.json, read with State.seed(name)).
     */
    default void reset(State state) {
    }
}
