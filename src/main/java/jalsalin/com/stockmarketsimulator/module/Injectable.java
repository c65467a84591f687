package jalsalin.com.stockmarketsimulator.module;

/**
 * Marks a fragment that AppInjector injects when it is created.
 */
public interface Injectable {
}
