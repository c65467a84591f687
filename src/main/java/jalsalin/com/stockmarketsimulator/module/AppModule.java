/*
 * Supplies the app-wide singletons: the Room database stock.db, the DAOs read from it, and three
 * Retrofit service clients. Each DAO provider takes the single StockDB from provideDb, so all DAOs
 * share one database. The four Migration constants form a chain from schema version 1 to 5 that
 * provideDb registers, and Room runs them in order on upgrade. Each service gets its own
 * OkHttpClient and a base URL that a JVM system property can override.
 */
package jalsalin.com.stockmarketsimulator.module;

import android.app.Application;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.db.AccountDao;
import jalsalin.com.stockmarketsimulator.db.LeaderBoardDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioStockDao;
import jalsalin.com.stockmarketsimulator.db.PortfolioTransactionDao;
import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.db.ShareTwitterDao;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.db.UserTransactionDao;
import jalsalin.com.stockmarketsimulator.db.WatchTopDao;
import jalsalin.com.stockmarketsimulator.db.WithdrawHistoryDao;
import jalsalin.com.stockmarketsimulator.network.BitService;
import jalsalin.com.stockmarketsimulator.network.FinanceYahooService;
import jalsalin.com.stockmarketsimulator.network.LiveDataCallAdapterFactory;
import jalsalin.com.stockmarketsimulator.network.UserService;
import jalsalin.com.stockmarketsimulator.utils.FailSafeDoubleArray;
import jalsalin.com.stockmarketsimulator.utils.FailSafeDoubleJsonDeserializer;
import jalsalin.com.stockmarketsimulator.utils.TimestampConverter;

import okhttp3.OkHttpClient;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Including ViewModelModule puts its bindings into every component that installs this module.
 */
@Module(
        includes = {ViewModelModule.class}
)
class AppModule {

    // Version 1 to 2 adds columns to PortfolioTransaction, PortfolioStock and Account, and creates
    // WatchTop.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        /*
         * NULLABLE EXCHANGE
         * ADD QUANTITY_AVALIABLE
         * TYPE
         * */
            database.execSQL("ALTER TABLE PortfolioTransaction ADD COLUMN `exchange` TEXT");
            database.execSQL("ALTER TABLE PortfolioTransaction ADD COLUMN `name` TEXT");
            // SQLite rejects adding a NOT NULL column without a non-null default, so rows already
            // present receive type 0.
            database.execSQL("ALTER TABLE PortfolioTransaction ADD COLUMN `type` INTEGER NOT NULL DEFAULT (0)");
            // Rows already present when the upgrade runs read back -1000 here rather than null.
            database.execSQL("ALTER TABLE PortfolioStock ADD COLUMN `availableQuantity` INTEGER  DEFAULT(-1000)");
            // No default is given, so existing accounts hold null in account_available until
            // written.
            database.execSQL("ALTER TABLE Account ADD COLUMN `account_available` REAL");

            // IF NOT EXISTS keeps this step from failing when WatchTop already exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS `WatchTop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ticker` TEXT, `current_price` REAL, `change` REAL, `changePercent` REAL, `companyName` TEXT, `exchangeDisplay` TEXT)");

        }
    };

    // Version 2 to 3 only adds tables, so no existing rows change.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS `WithdrawHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT, `quantity` REAL NOT NULL, `tx` TEXT, `date` INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShareTwitterHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `username_twitter` TEXT, `quantity` REAL NOT NULL, `date` INTEGER)");

        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Existing Account rows get null in account_rewarded.
            database.execSQL("ALTER TABLE Account ADD COLUMN `account_rewarded` REAL");

        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The id is TEXT and NOT NULL, unlike the AUTOINCREMENT integer keys of the other new
            // tables, so each insert must supply its own id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserTransaction` (`id` TEXT PRIMARY KEY NOT NULL, `slug` TEXT, `symbol` TEXT, `name` TEXT" +
                    ", `quantity` REAL NOT NULL" +
                    ", `share_value` REAL" +
                    ", `date` INTEGER" +
                    ", `wallet` TEXT" +
                    ", `type` INTEGER NOT NULL)");

            // walletAddress is the primary key, so there is one row per wallet address; rank has
            // no NOT NULL and may be null.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LeaderBoard` (`walletAddress` TEXT PRIMARY KEY NOT NULL, `balance` REAL" +
                    ", `bought` REAL" +
                    ", `rank` INTEGER)");

        }
    };

    @Provides
    @Singleton
    StockDB provideDb(Application app) {
        // Room applies the listed migrations step by step; for example, an upgrade from 2 to 5
        // runs 2 to 3, 3 to 4, then 4 to 5. If no chain of these covers the needed versions,
        // fallbackToDestructiveMigration makes Room drop and recreate the tables, losing all
        // stored rows instead of throwing.
        return Room.databaseBuilder(app, StockDB.class, "stock.db")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    BitService  provideBitService(){
        // 20-second connect and read limits; a slower response fails the call.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();

        // System.getProperty lets a test or launcher point the client at another host; without the
        // property, the default URL is used. Retrofit needs the base URL to end in a slash. Gson
        // gets custom adapters for Date and for double, Double and Double[] values, so those
        // fields go through TimestampConverter and the FailSafeDouble classes rather than Gson's
        // defaults.
        return new Retrofit.Builder().baseUrl(System.getProperty("stocksim.market.url", "https://api-v2.bitscreener.com/"))
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().
                        registerTypeAdapter(Date.class, new TimestampConverter()).
                                registerTypeAdapter(double.class, new FailSafeDoubleJsonDeserializer()).
                                registerTypeAdapter(Double.class, new FailSafeDoubleJsonDeserializer()).
                                registerTypeAdapter(Double[].class, new FailSafeDoubleArray()).
                        create()))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(client)
                .build()
                .create(BitService.class);

    }

    @Provides
    @Singleton
    FinanceYahooService provideFinanceYahooService(){
        // These 5-second limits are tighter than the 20 seconds the other two clients allow.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();

        // Responses are parsed as XML: createNonStrict lets the Persister skip elements the target
        // classes do not map, and AnnotationStrategy enables converter annotations on those
        // classes.
        return new Retrofit.Builder().baseUrl(System.getProperty("stocksim.yahoo.url", "https://finance.yahoo.com/"))
                .client(client)
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(new Persister(new AnnotationStrategy())))
                .build()
                .create(FinanceYahooService.class);

    }

    @Provides
    @Singleton
    UserService provideUserService(){
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();

        // Plain Gson without the custom adapters or the LiveData call adapter used for BitService,
        // so UserService methods must use Retrofit's default return types.
        return new Retrofit.Builder().baseUrl(System.getProperty("stocksim.user.url", "https://webhook.stocksim.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(UserService.class);

    }

    // Each DAO provider is @Singleton and reads from the one StockDB, so every injection point
    // shares one DAO object per component.
    @Provides
    @Singleton
    PortfolioStockDao portfolioStockDao(StockDB db) {
        return db.portfolioStockDao();
    }

    @Provides
    @Singleton
    SearchDao searchDao(StockDB db){
        return db.searchDao();
    }

    @Provides
    @Singleton
    PortfolioTransactionDao portfolioTransactionDao(StockDB db){
        return db.portfolioTransactionDao();
    }

    @Provides
    @Singleton
    AccountDao accountDao(StockDB db){
        return db.accountDao();
    }

    @Provides
    @Singleton
    WatchTopDao watchTopDao(StockDB db){
        return db.watchTopDao();
    }

    @Provides
    @Singleton
    WithdrawHistoryDao withdrawHistoryDao(StockDB db){
        return db.withdrawHistoryDao();
    }

    @Provides
    @Singleton
    ShareTwitterDao shareTwitterDao(StockDB db){
        return db.shareTwitterDao();
    }

    @Provides
    @Singleton
    UserTransactionDao userTransactionDao(StockDB db){
        return db.userTransactionDao();
    }

    @Provides
    @Singleton
    LeaderBoardDao leaderBoardDao(StockDB db){
        return db.leaderBoardDao();
    }
}
