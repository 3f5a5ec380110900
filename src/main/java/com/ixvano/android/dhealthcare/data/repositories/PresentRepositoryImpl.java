package com.ixvano.android.dhealthcare.data.repositories;

/**
 * Holder of the pseudo-exception that PresentCacheRepository catches as
 * PresentRepositoryImpl.IOException.
 */
public final class PresentRepositoryImpl {

    private PresentRepositoryImpl() {
    }

    /**
     * Unchecked exception with no fields; only the implicit default constructor exists.
     */
    public static class IOException extends RuntimeException {}
}
