package jalsalin.com.stockmarketsimulator.entity;

/**
 * State of a Resource: loaded, failed or still loading.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
