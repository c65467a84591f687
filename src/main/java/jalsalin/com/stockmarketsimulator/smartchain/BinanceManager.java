/*
 * Manages wallet keys and balances for Web3jUtils. The create and import methods write a keystore
 * through store, except importFromKeystore, which keeps the given text. The private-key export and
 * signing read the key back through load and decrypt, which checks the password against the
 * keystore's MAC first. Balance reads go through rpc, one blocking HTTP call per read. Each method
 * that returns a Single builds it with fromCallable, so nothing runs until someone subscribes and
 * any exception reaches the subscriber as an error.
 */
package jalsalin.com.stockmarketsimulator.smartchain;

import android.content.Context;

import org.bouncycastle.crypto.generators.SCrypt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.web3j.crypto.Bip32ECKeyPair;
import org.web3j.crypto.Bip39Wallet;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.crypto.MnemonicUtils;
import org.web3j.crypto.Sign;
import org.web3j.utils.Convert;
import org.web3j.utils.Numeric;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import jalsalin.com.stockmarketsimulator.common.Web3jUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Wallets of the BNB Smart Chain for Web3jUtils. Each wallet is a Web3 Secret Storage (version 3,
 * scrypt) keystore in the given files dir, named after its address in lower-case hex without
 * "0x", so "0x" + file name is the wallet address. A key phrase gives the key of the path
 * m/44'/60'/0'/0/0 with an empty BIP39 passphrase; the password only encrypts the keystore.
 * Balances are read over JSON-RPC from the node named by the setting stocksim.rpc.url.
 */
public class BinanceManager {
    /**
     * This is a system property that rpc reads on every call, so setting it redirects later calls
     * without a new instance.
     */
    private static final String RPC_URL_KEY = "stocksim.rpc.url";
    private static final String DEFAULT_RPC_URL = "https://bsc-dataseed.binance.org/";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /** balanceOf(address) */
    private static final String BALANCE_OF = "0x70a08231";
    /**
     * This is the BIP32 path 44'/60'/0'/0/0. OR-ing an index with HARDENED_BIT marks that level
     * hardened, and the third entry is the bit alone, meaning index 0 hardened.
     */
    private static final int[] DERIVATION_PATH = {44 | Bip32ECKeyPair.HARDENED_BIT,
            60 | Bip32ECKeyPair.HARDENED_BIT, Bip32ECKeyPair.HARDENED_BIT, 0, 0};
    /** The light scrypt cost of web3j's wallet files. */
    private static final int SCRYPT_N = 1 << 12;
    /**
     * With N = 4096, r = 8 and p = 6, scrypt yields DKLEN bytes. aes uses bytes 0-15 and mac uses
     * bytes 16-31, so DKLEN must be at least 32.
     */
    private static final int SCRYPT_R = 8;
    private static final int SCRYPT_P = 6;
    private static final int DKLEN = 32;

    private static BinanceManager instance;
    /**
     * One shared generator supplies the mnemonic entropy, keystore salts and IVs for the static
     * methods.
     */
    private static final SecureRandom random = new SecureRandom();
    /**
     * Only rpc uses this client, so the static key methods need no instance.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Creates the single instance lazily under the class lock, so callers that arrive at the same
     * moment get the same object.
     */
    public static synchronized BinanceManager getInstance() {
        if (instance == null) {
            instance = new BinanceManager();
        }
        return instance;
    }

    /**
     * A new 12-word key phrase and its keystore in destinationDirectory. The filename of the
     * result is the address without "0x".
     */
    public static Bip39Wallet generateBip39Wallet(String password, File destinationDirectory) throws Exception {
        // 16 bytes are 128 bits of entropy; adding the 4-bit checksum gives 132 bits, which make
        // 12 words of 11 bits each.
        byte[] entropy = new byte[16];
        random.nextBytes(entropy);
        String mnemonic = MnemonicUtils.generateMnemonic(entropy);
        return new Bip39Wallet(store(fromMnemonic(mnemonic), password, destinationDirectory), mnemonic);
    }

    /** Emits the address without "0x". */
    public Single<String> importFromKeyPhrase(String seeds, String password, Context context) {
        return Single.fromCallable(() -> {
            // Normalizes the phrase so that "  Apple   Banana ..." becomes "apple banana ..."
            // before validation. A phrase that fails validation reaches the subscriber as an
            // IllegalArgumentException.
            String mnemonic = seeds.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
            if (!MnemonicUtils.validateMnemonic(mnemonic)) {
                throw new IllegalArgumentException("Invalid key phrase");
            }
            // The same phrase always derives the same key, so importing it again rewrites the same
            // file with a new salt, IV and password.
            return store(fromMnemonic(mnemonic), password, context.getFilesDir());
        });
    }

    /** Emits the address without "0x". */
    public Single<String> importFromPrivateKey(String privateKey, Context context, String password) {
        // Numeric.toBigInt accepts the hex with or without "0x", and the key is stored under the
        // address it implies.
        return Single.fromCallable(() -> store(ECKeyPair.create(Numeric.toBigInt(privateKey)), password, context.getFilesDir()));
    }

    /** Keeps the keystore as given once the password opens it; emits the address without "0x". */
    public Single<String> importFromKeystore(String keyStore, String password, Context context) {
        return Single.fromCallable(() -> {
            // Decrypting proves the password and yields the key. The file name comes from that
            // key, not from the keystore's own address field, and decrypt refuses a keystore whose
            // KDF is not scrypt.
            String address = Keys.getAddress(decrypt(new JSONObject(keyStore), password));
            write(new File(context.getFilesDir(), address), keyStore);
            return address;
        });
    }

    /** A new random key stored like the others. */
    public Single<WalletFile> createWallet(String password, Context context) {
        return Single.fromCallable(() -> new WalletFile(store(Keys.createEcKeyPair(), password, context.getFilesDir())));
    }

    public Single<String> exportKeyStore(String walletAddress, Context context) {
        // Answers the raw keystore JSON without checking any password; a missing file fails the
        // Single with the read error.
        return Single.fromCallable(() -> read(walletFile(walletAddress, context)));
    }

    /** The private key as 64 hex digits without "0x". */
    public Single<String> exportPrivateKey(String walletAddress, String password, Context context) {
        // Zero-padding keeps every key at 64 digits; a key whose value is 1 prints as 63 zeros
        // followed by 1.
        return Single.fromCallable(() -> Numeric.toHexStringNoPrefixZeroPadded(
                load(walletAddress, password, context).getPrivateKey(), 64));
    }

    /**
     * Ethereum personal-sign: the key of walletAddress signs keccak256("\u0019Ethereum Signed
     * Message:\n" + byte length + message) of the UTF-8 message; v is 27 or 28. The listener is
     * notified by Web3jUtils, not here.
     */
    public Single<Sign.SignatureData> getSignatureMessage(String walletAddress, String password, Context context,
                                                          String message, Web3jUtils.SignatureMessageListener listener) {
        // load decrypts with the password, so a wrong password fails with CipherException before
        // anything is signed.
        return Single.fromCallable(() -> Sign.signPrefixedMessage(
                message.getBytes(StandardCharsets.UTF_8), load(walletAddress, password, context)));
    }

    /** BNB balance (eth_getBalance, in BNB). */
    public Single<BigDecimal> getBNBBalance(String walletAddress, Context context) {
        // The node answers with the balance in wei as a hex string. fromWei with ETHER divides by
        // 10^18, so 10^18 wei reads as 1.
        return Single.fromCallable(() -> Convert.fromWei(
                new BigDecimal(Numeric.toBigInt(rpc("eth_getBalance", new JSONArray().put(walletAddress).put("latest")))),
                Convert.Unit.ETHER));
    }

    /** BEP-20 balanceOf(walletAddress), read with 18 decimals. */
    public Single<BigDecimal> getTokenBalance(String walletAddress, String password, String bep20TokenContractAddress, Context context) {
        return Single.fromCallable(() -> tokenBalance(walletAddress, bep20TokenContractAddress));
    }

    /** Like getBNBBalance; the listener hears on a background thread. */
    public void getSmartChainBalance(String owner, Web3jUtils.BalanceWalletListener listener) {
        // getBNBBalance never reads its context, so passing null is harmless. subscribeOn moves
        // the blocking RPC onto an io thread, and both callbacks run on that thread.
        getBNBBalance(owner, null).subscribeOn(Schedulers.io())
                .subscribe(listener::onSuccess, e -> listener.onFail((Exception) e));
    }

    /** Like getTokenBalance; the listener hears on a background thread. */
    public void getTokenWithoutPasswordBalance(String walletAddress, String tokenAddress, Web3jUtils.BalanceWalletListener listener) {
        Single.fromCallable(() -> tokenBalance(walletAddress, tokenAddress)).subscribeOn(Schedulers.io())
                .subscribe(listener::onSuccess, e -> listener.onFail((Exception) e));
    }

    /** What Web3jUtils.createWallet reads of a new wallet: its address without "0x". */
    public static final class WalletFile {
        private final String address;

        WalletFile(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }

    private BigDecimal tokenBalance(String walletAddress, String tokenAddress) throws Exception {
        // The call data is the 4-byte selector followed by the address left-padded to 32 bytes,
        // which gives 8 + 64 = 72 hex digits after "0x".
        String data = BALANCE_OF + Numeric.toHexStringNoPrefixZeroPadded(Numeric.toBigInt(walletAddress), 64);
        // eth_call runs balanceOf as a read at the latest block. The word it returns is the raw
        // amount, which is then divided by 10^18.
        JSONObject call = new JSONObject().put("to", tokenAddress).put("data", data);
        return Convert.fromWei(new BigDecimal(Numeric.toBigInt(rpc("eth_call", new JSONArray().put(call).put("latest")))),
                Convert.Unit.ETHER);
    }

    /** One JSON-RPC 2.0 call; answers its result, throws on an error answer. */
    private String rpc(String method, JSONArray params) throws Exception {
        // The id is fixed at 1 because each request carries exactly one call and waits for its own
        // answer.
        JSONObject body = new JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method).put("params", params);
        Request request = new Request.Builder().url(System.getProperty(RPC_URL_KEY, DEFAULT_RPC_URL))
                .post(RequestBody.create(JSON, body.toString())).build();
        // execute blocks the calling thread. try-with-resources closes the response on every path,
        // including when an error is thrown.
        try (okhttp3.Response response = client.newCall(request).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            // A JSON-RPC error answer becomes an IOException carrying the node's message, or an
            // empty message if there is none.
            if (answer.has("error")) {
                throw new IOException(answer.getJSONObject("error").optString("message"));
            }
            return answer.getString("result");
        }
    }

    private static ECKeyPair fromMnemonic(String mnemonic) {
        // The BIP39 seed uses an empty passphrase, so the phrase alone fixes the key, and the
        // master key is then walked down DERIVATION_PATH.
        return Bip32ECKeyPair.deriveKeyPair(Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, "")), DERIVATION_PATH);
    }

    private static File walletFile(String walletAddress, Context context) {
        // Strips "0x" and lower-cases, so "0xAB.." and "ab.." both reach the file that store
        // wrote.
        return new File(context.getFilesDir(), Numeric.cleanHexPrefix(walletAddress).toLowerCase(Locale.ROOT));
    }

    private static ECKeyPair load(String walletAddress, String password, Context context) throws Exception {
        return decrypt(new JSONObject(read(walletFile(walletAddress, context))), password);
    }

    /** Writes the keystore of keyPair and answers its address (the file name). */
    private static String store(ECKeyPair keyPair, String password, File directory) throws Exception {
        String address = Keys.getAddress(keyPair);
        // A fresh salt and IV on every write mean that storing the same key twice gives different
        // keystores.
        byte[] salt = new byte[32];
        byte[] iv = new byte[16];
        random.nextBytes(salt);
        random.nextBytes(iv);
        // scrypt stretches the UTF-8 password into the derived key. Its costs are written into
        // kdfparams so that decrypt can repeat the derivation.
        byte[] derivedKey = SCrypt.generate(password.getBytes(StandardCharsets.UTF_8), salt, SCRYPT_N, SCRYPT_R, SCRYPT_P, DKLEN);
        // toBytesPadded keeps the private key at exactly 32 bytes, leading zeros included, and CTR
        // mode keeps the ciphertext the same length.
        byte[] cipherText = aes(Cipher.ENCRYPT_MODE, derivedKey, iv, Numeric.toBytesPadded(keyPair.getPrivateKey(), 32));
        JSONObject kdfparams = new JSONObject().put("dklen", DKLEN).put("n", SCRYPT_N).put("p", SCRYPT_P)
                .put("r", SCRYPT_R).put("salt", Numeric.toHexStringNoPrefix(salt));
        JSONObject crypto = new JSONObject().put("cipher", "aes-128-ctr")
                .put("ciphertext", Numeric.toHexStringNoPrefix(cipherText))
                .put("cipherparams", new JSONObject().put("iv", Numeric.toHexStringNoPrefix(iv)))
                .put("kdf", "scrypt").put("kdfparams", kdfparams)
                .put("mac", Numeric.toHexStringNoPrefix(mac(derivedKey, cipherText)));
        JSONObject keyStore = new JSONObject().put("address", address).put("id", UUID.randomUUID().toString())
                .put("version", 3).put("crypto", crypto);
        // Writing replaces any keystore already stored under this address.
        write(new File(directory, address), keyStore.toString());
        return address;
    }

    private static ECKeyPair decrypt(JSONObject keyStore, String password) throws Exception {
        JSONObject crypto = keyStore.getJSONObject("crypto");
        if (!"scrypt".equals(crypto.getString("kdf"))) {
            throw new CipherException("Unsupported KDF: " + crypto.getString("kdf"));
        }
        JSONObject kdf = crypto.getJSONObject("kdfparams");
        // The costs come from the file's kdfparams, not from the constants, so keystores written
        // with other scrypt costs still open.
        byte[] derivedKey = SCrypt.generate(password.getBytes(StandardCharsets.UTF_8),
                Numeric.hexStringToByteArray(kdf.getString("salt")),
                kdf.getInt("n"), kdf.getInt("r"), kdf.getInt("p"), kdf.getInt("dklen"));
        byte[] cipherText = Numeric.hexStringToByteArray(crypto.getString("ciphertext"));
        // The MAC is compared before decrypting because AES-CTR turns a wrong password into a
        // wrong key without any error, so this check is what catches it.
        if (!Arrays.equals(mac(derivedKey, cipherText), Numeric.hexStringToByteArray(crypto.getString("mac")))) {
            throw new CipherException("Invalid password provided");
        }
        byte[] iv = Numeric.hexStringToByteArray(crypto.getJSONObject("cipherparams").getString("iv"));
        return ECKeyPair.create(aes(Cipher.DECRYPT_MODE, derivedKey, iv, cipherText));
    }

    private static byte[] mac(byte[] derivedKey, byte[] cipherText) {
        // The MAC input is derived-key bytes 16-31 followed by the ciphertext, which is 16 + 32 =
        // 48 bytes for a stored key; Hash.sha3 is Keccak-256.
        byte[] input = new byte[16 + cipherText.length];
        System.arraycopy(derivedKey, 16, input, 0, 16);
        System.arraycopy(cipherText, 0, input, 16, cipherText.length);
        return Hash.sha3(input);
    }

    private static byte[] aes(int mode, byte[] derivedKey, byte[] iv, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // This is AES-128: only the first 16 derived-key bytes form the cipher key, which leaves
        // bytes 16-31 to the MAC.
        cipher.init(mode, new SecretKeySpec(Arrays.copyOfRange(derivedKey, 0, 16), "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(input);
    }

    private static String read(File file) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readUtf8();
        }
    }

    private static void write(File file, String text) throws IOException {
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeUtf8(text);
        }
    }
}
