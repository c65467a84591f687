package jalsalin.com.stockmarketsimulator.common;

/**
 * A screen that names itself in the toolbar (NavigationController shows getTitle()).
 */
public interface ITitle {
    String getTitle();
}
