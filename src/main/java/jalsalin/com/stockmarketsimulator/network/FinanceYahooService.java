package jalsalin.com.stockmarketsimulator.network;

/**
 * Retrofit service that AppModule builds with the SimpleXML converter. No caller asks it for an
 * endpoint, so it declares none.
 */
public interface FinanceYahooService {
}
