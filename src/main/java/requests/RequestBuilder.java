package requests;

import app.ads.PictureMapper;
import app.ads.PurchaseRepository;
import app.callbacks.OrderObserver;
import login.LoginResponseCallback;

import androidx.lifecycle.I_2;

import java.util.HashMap;

/**
 * Process-wide holder of the sign-in and purchase handlers: the application fills it at start-up
 * and the login screens and activity results read it.
 */
public final class RequestBuilder {
    private static RequestBuilder instance;

    /** Routes sign-in results; the application sets a TaggedDispatcher. */
    public Object dispatcher;
    /** The login and purchase response handler. */
    public Object loginCallback;
    public Object errorCallback;
    /** Told of the result of the sign-in in progress. */
    public Object resultListener;
    public String[] productIds;
    /** The member info JSON the store's VIP query returned. */
    public Object memberInfo;
    /** The store price of each product id, published once the store answers. */
    public final HashMap<String, PictureMapper> products = new HashMap<>();
    /** Each order the store's answers newly hold; its observer uploads it. */
    public final I_2 newOrder = new I_2();

    public RequestBuilder() {
        // Registered forever at construction, so the process-wide instance keeps observing for its
        // whole life.
        newOrder.observeForever(new OrderObserver(this, 1));
    }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized RequestBuilder obtain() {
        if (instance == null) {
            instance = new RequestBuilder();
        }
        return instance;
    }

    public static RequestBuilder getInstance() {
        return obtain();
    }

    /**
     * One PictureMapper per product id, reused across calls; the store query also runs while this
     * lock is held.
     */
    public synchronized PictureMapper productLiveData(String productId) {
        PictureMapper price = products.get(productId);
        if (price == null) {
            price = new PictureMapper();
            products.put(productId, price);
        }
        // Each time the paywall asks for a price, the store is asked for the product.
        if (loginCallback instanceof LoginResponseCallback) {
            ((PurchaseRepository) ((LoginResponseCallback) loginCallback).repository).queryProduct(productId, price);
        }
        return price;
    }
}
