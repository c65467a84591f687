package jalsalin.com.stockmarketsimulator.common;

/**
 * Click handler that binding layouts call with no argument.
 */
public interface EventHandler {
    void onClick();
}
