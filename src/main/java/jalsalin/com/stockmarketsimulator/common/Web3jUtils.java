/*
 * Wraps one shared BinanceManager behind listener callbacks for Android screens. getInstance
 * stores the Context in a static field and fetches the BinanceManager on first use, so it must run
 * before any instance method. Most methods take an RxJava stream from BinanceManager, run it on
 * the io scheduler, and deliver the result or error to the listener on the main thread, skipping
 * the listener when it is null. Results of wallet creation and imports get "0x" put in front.
 * createWalletWithSeeds runs on the caller's thread, and the two pass-through balance methods hand
 * the listener straight to BinanceManager.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;

import jalsalin.com.stockmarketsimulator.entity.UserResponse;
import jalsalin.com.stockmarketsimulator.smartchain.BinanceManager;

import org.web3j.crypto.Bip39Wallet;
import org.web3j.utils.Numeric;

public class Web3jUtils {
    /**
     * Static and overwritten by every getInstance call, so every method uses the Context from the
     * most recent call.
     */
    private static Context context;
    /**
     * Created eagerly, so getInstance returns this same object whatever Context is passed.
     */
    private static Web3jUtils singleton = new Web3jUtils();
    public static BinanceManager binanceManager;

    /**
     * Until this runs, binanceManager is null and every instance method that dereferences it would
     * throw a NullPointerException. Later calls keep the existing manager and only replace the
     * Context.
     */
    public static Web3jUtils getInstance(Context context) {
        Web3jUtils.context = context;
        if (binanceManager == null) {
            binanceManager = BinanceManager.getInstance();
        }
        return singleton;
    }

    /**
     * Passes the listener straight through, so which thread calls it back is decided by
     * BinanceManager, not by this class.
     */
    public void getSmartChainBalance(String owner, BalanceWalletListener listener) {
        binanceManager.getSmartChainBalance(owner, listener);
    }

    /**
     * Same pass-through as above: no scheduler is applied here, and the listener may be null only
     * if BinanceManager accepts that.
     */
    public void getTokenWithoutPasswordBalance(String walletAddress, String tokenAddress, BalanceWalletListener listener) {
        binanceManager.getTokenWithoutPasswordBalance(walletAddress, tokenAddress, listener);
    }

    /**
     * Runs synchronously on the calling thread, so calling it from the main thread blocks the UI
     * for the whole wallet generation. Any exception goes to onFail, and with a null listener it
     * is silently dropped.
     */
    public void createWalletWithSeeds(String password, SeedsListener listener) {
        try {
            Bip39Wallet bip39Wallet = BinanceManager
                    .generateBip39Wallet(password, new File(String.valueOf(context.getFilesDir())));
            if (listener != null) {
                listener.onSuccess(bip39Wallet);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFail(e);
            }
        }
    }

    public void loadSeeds(String password, String seeds, ImportKeyListener listener) {
        // BinanceManager takes the seed phrase first and the password second, which is the reverse
        // of this method's parameter order.
        binanceManager.importFromKeyPhrase(seeds, password, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (listener != null) {
                        // Puts "0x" in front of the emitted value, for example "ab12" becomes
                        // "0xab12".
                        listener.onSuccess("0x" + s);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onFail((Exception) e);
                    }
                });
    }

    public void getSignatureMessage(String walletAddress,
                                    String password,
                                    String message,
                                    SignatureMessageListener listener) {
        // The listener goes to BinanceManager as well as being called below, so it can be reached
        // from both places.
        binanceManager.getSignatureMessage(walletAddress, password, context, message, listener)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Each part of the signature data is turned into a hex string by web3j's
                    // Numeric.toHexString before the three strings go to onSuccess in the order v,
                    // r, s.
                    String v = Numeric.toHexString(data.getV());
                    String r = Numeric.toHexString(data.getR());
                    String s = Numeric.toHexString(data.getS());
                    if (listener != null) {
                        listener.onSuccess(v, r, s);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onFail((Exception) e);
                    }
                });
    }

    public void createWallet(String passWord, CreateWalletListener listener) {
        // On success the listener gets the new wallet's address with "0x" put in front, not the
        // wallet object.
        binanceManager.createWallet(passWord, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wallet -> {
                    if (listener != null) {
                        listener.onSuccess("0x" + wallet.getAddress());
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onFail((Exception) e);
                    }
                });
    }

    public void getBalanceWallet(String walletAddress, BalanceWalletListener listener) {
        // Unlike getSmartChainBalance, this goes through RxJava here, so the listener is always
        // called on the main thread.
        binanceManager.getBNBBalance(walletAddress, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(decimal -> {
                    if (listener != null) {
                        listener.onSuccess(decimal);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onFail((Exception) e);
                    }
                });
    }

    public void getTokenBalance(String walletAddress, String password,
                                String bep20TokenContractAddress,
                                BalanceWalletListener listener) {
        binanceManager.getTokenBalance(walletAddress, password, bep20TokenContractAddress, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(decimal -> {
                    if (listener != null) {
                        listener.onSuccess(decimal);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onFail((Exception) e);
                    }
                });
    }

    public void exportKeyStore(String walletAddress, ExportKeyListener listener) {
        // Needs no password, only the wallet address and the Context.
        binanceManager.exportKeyStore(walletAddress, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keyStore -> {
                    if (listener != null) {
                        listener.onSuccess(keyStore);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onFail((Exception) e);
                    }
                });
    }

    public void exportPrivateKey(String walletAddress, String password, ExportKeyListener listener) {
        // The stream runs on io, and the exported value reaches the listener on the main thread,
        // unchanged.
        binanceManager.exportPrivateKey(walletAddress, password, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(privateKey -> {
                    if (listener != null) {
                        listener.onSuccess(privateKey);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onFail((Exception) e);
                    }
                });
    }

    public void importByPrivateKey(String privateKey, String password, ImportKeyListener listener) {
        // BinanceManager takes the private key, then the Context, then the password, which is a
        // different order from this method's parameters.
        binanceManager.importFromPrivateKey(privateKey, context, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(privateKeyF -> {
                    if (listener != null) {
                        // The emitted value gets "0x" put in front before it reaches onSuccess.
                        listener.onSuccess("0x" + privateKeyF);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onFail((Exception) e);
                    }
                });
    }

    public void importFromKeyStore(String keyStore, String password, ImportKeyListener listener) {
        // Same flow as importByPrivateKey: the result is prefixed with "0x", and errors are passed
        // through as Exception.
        binanceManager.importFromKeystore(keyStore, password, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(privateKey -> {
                    if (listener != null) {
                        listener.onSuccess("0x" + privateKey);
                    }
                }, e -> {
                    if (listener != null) {
                        listener.onFail((Exception) e);
                    }
                });
    }

    /**
     * Each listener interface pairs one success callback with onFail(Exception). The methods above
     * call onFail with errors from the stream or the generator.
     */
    public interface CreateWalletListener {
        void onSuccess(String result);

        void onFail(Exception exception);
    }

    public interface BalanceWalletListener {
        void onSuccess(BigDecimal balance);

        void onFail(Exception exception);
    }

    public interface ExportKeyListener {
        void onSuccess(String privateKey);

        void onFail(Exception exception);
    }

    public interface ImportKeyListener {
        void onSuccess(String privateKey);

        void onFail(Exception exception);
    }

    public interface SignatureMessageListener {
        /**
         * Receives the hex strings of v, r and s that getSignatureMessage builds.
         */
        void onSuccess(String eV, String eR, String eS);

        void onFail(Exception exception);
    }

    public interface WalletListener {
        void onSuccess(UserResponse wallet);

        void onFail(Exception exception);
    }

    public interface SignatureListener {
        void onSuccess(String signature);

        void onFail(Exception exception);
    }

    public interface SeedsListener {
        void onSuccess(Bip39Wallet wallet);

        void onFail(Exception exception);
    }

}
