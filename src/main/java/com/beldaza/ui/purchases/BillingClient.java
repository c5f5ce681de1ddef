/*
 * Wraps the billing library for one-time in-app products. getPurchasePrices connects to the store
 * and saves localized prices, keyed by product id, through the app's Utils. startBilling connects
 * for a single product, caches its details and asks MainActivity to start the purchase, and
 * purchaseProduct then opens the store's purchase screen for a cached product. Results arrive in
 * purchasesUpdatedListener, which consumes paid purchases and reports them to the callback set in
 * purchaseProduct, or reports cancellation (1) and other failures (2) to MainActivity. Each
 * starter builds a new library client and stores a new context, replacing the ones set by the
 * previous call.
 */
package com.beldaza.ui.purchases;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.beldaza.App;
import com.beldaza.common.Utils;
import com.beldaza.ui.chat.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The library class of the same name is referred to by its full package name below, because this
 * class name hides it.
 */
public class BillingClient {  //далее: BC

    /**
     * On a consumed purchase, error is null; when the purchase state is not PURCHASED, a new Error
     * comes with the purchase. The returned Exception is ignored here.
     */
    public interface BillingClientResult {
        Exception done(Error error, Purchase purchase);
    }

    /**
     * Set only by purchaseProduct and called from handlePurchase, so purchaseProduct must run
     * before any purchase update is handled.
     */
    BillingClient.BillingClientResult billingClientResult = null;   //внешний интерфейс получения результата покупки

    /**
     * Context from the most recent starter; the purchase path casts it to MainActivity, so that
     * path needs a MainActivity here.
     */
    Context context;
    com.android.billingclient.api.BillingClient billingClient;
    /**
     * Stays null until a startBilling query returns its product, and then holds only that query's
     * result, a single product.
     */
    List<SkuDetails> skuDetails = null;   //список доступных продуктов

    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> { //слушатель события обновления покупок
        // A code of 0 can still arrive with a null purchases list, which falls through to the last
        // branch as an error 2.
        if (billingResult.getResponseCode() == 0 && purchases != null) { //если покупка выбрана (OK)
            Log.i("MyLogs", "BC: purchasesUpdatedListener -> billingResult.getResponseCode(): OK");

            for (Purchase purchase : purchases) {
                handlePurchase(purchase);   //передаем выбранную покупку в обработчик
            }

        } else if (billingResult.getResponseCode() == 1) {    //случай когда покупка отменена пользователем (USER_CANCELED)
            Log.i("MyLogs", "BC: purchasesUpdatedListener -> billingResult.getResponseCode() : USER_CANCELED");
            // This null check only returns early when neither starter has set a context.
            MainActivity activity = (MainActivity) context; //получаем контекст
            if (activity == null) {
                return;
            } else {
                // Cancellation reaches MainActivity as an empty string, code 1 and null, the same
                // call shape as the error 2 below.
                activity.sendPurchaseResultRequest("", 1, null);    //передаем ошибку 1 в MainActivity для отслеживания
            }
        } else {
            Log.i("MyLogs", "BC: purchasesUpdatedListener -> billingResult.getResponseCode() : other error codes");
            MainActivity activity = (MainActivity) context; //получаем контекст
            if (activity == null) {
                return;
            } else {
                activity.sendPurchaseResultRequest("", 2, null);    //передаем ошибку 2 в MainActivity для отслеживания
            }

        }

    };

    /**
     * The price-loading client never launches a purchase, so updates reaching it are ignored.
     */
    private final PurchasesUpdatedListener purchasesUpdatedStartListener = (billingResult, purchases) -> { //пустой слушатель для загрузки цен
    };

    /**
     * Only PURCHASED purchases are consumed, which lets the one-time product be bought again. Any
     * other state, such as pending, goes to the callback at once with an Error.
     */
    void handlePurchase(Purchase purchase) {    //обработчик покупки
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().
                    setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            // Reports success to the callback whatever the consume response code is, so a failed
            // consume is still passed on with a null error.
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
                Log.i("MyLogs", "BC: handlePurchase(): onConsumeResponse(): " + billingResult.getResponseCode() + " : "+ purchaseToken);
                billingClientResult.done(null, purchase);   //передаем purchase еще на уровень purchaseProduct()
            };
            // Runs asynchronously; the log line below runs before the listener does.
            billingClient.consumeAsync(consumeParams, listener);
            Log.i("MyLogs", "BC: handlePurchase(): consumeAsync() -> ");

        } else {
            Log.i("MyLogs", "BC: handlePurchase(): Error");
            billingClientResult.done(new Error(), purchase);   //передаем purchase еще на уровень purchaseProduct()
        }
    }

    /**
     * Example: for purchaseCode "X", the client connects, queries details for ["X"], and when the
     * store returns them it caches the list and calls MainActivity.makePurchase("X"). The purchase
     * result later reaches purchasesUpdatedListener.
     */
    public void startBilling(String purchaseCode, Context context) {
        Log.i("MyLogs", "BC: start(): purchaseCode = "+purchaseCode);
        this.context = context;
        // The library needs enablePendingPurchases before build; this client's purchase updates go
        // to purchasesUpdatedListener.
        billingClient = com.android.billingclient.api.BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int code = billingResult.getResponseCode();
                Log.i("MyLogs", "BC: onBillingSetupFinished(): code = " + code + " : message = " + billingResult.getDebugMessage());
                // 0 is the library's OK code; any other code is reported to MainActivity as an
                // error 2.
                if (code != 0) {   //если ответ не ОК - не идем дальше
                    Log.i("MyLogs", "BC: onBillingSetupFinished(): code != 0 -> " + code);
                    // No store to buy from: the purchase ends unpaid, as an error 2.
                    ((MainActivity) BillingClient.this.context).sendPurchaseResultRequest("", 2, null);
                    return;
                }

                List<String> skuList = new ArrayList<>();
                skuList.add(purchaseCode);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                // Only in-app products are queried, so a subscription id would not be found.
                params.setSkusList(skuList).setType("inapp");   //только для INAPP

                billingClient.querySkuDetailsAsync(params.build(), (billingResult1, skuDetailsList) -> { //запрос данных продукта
                    int code2 = billingResult1.getResponseCode();
                    Log.i("MyLogs", "BC: querySkuDetailsAsync(): code2 = " + code2 + " : message2 = " + billingResult1.getDebugMessage());
                    // Only the first element is checked. When the product is not found,
                    // MainActivity gets no call at all, and skuDetails keeps its earlier value.
                    if (skuDetailsList != null && skuDetailsList.size() != 0 && skuDetailsList.get(0) != null) {  //если продукт найден в маркете:
                        // Replaces the whole cached list, so details cached by a previous
                        // startBilling for another product are dropped.
                        skuDetails = skuDetailsList;    //наполняем список продуктами, нужно для корректной работы isPaymentAvailable()
                        Log.i("MyLogs", "BC: querySkuDetailsAsync(): skuDetailsList != null -> makePurchase()");
                        ((MainActivity) BillingClient.this.context).makePurchase(purchaseCode);   //запускаем покупку в MainActivity
                    }else {
                        Log.i("MyLogs", "BC: querySkuDetailsAsync(): skuDetailsList = null");
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i("MyLogs", "BC: onBillingServiceDisconnected()");
            }
        });
    }

    /**
     * Loads store prices for a fixed set of products and saves them for the UI; it leaves
     * skuDetails untouched.
     */
    public void getPurchasePrices(Context context) {    //загрузка цен продуктов с маркета
        Log.i("MyLogs", "BC: startBillingGetPrices");
        this.context = context;
        billingClient = com.android.billingclient.api.BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedStartListener)
                .enablePendingPurchases()
                .build();


        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int code = billingResult.getResponseCode();
                Log.i("MyLogs", "BC: onBillingSetupFinished(): code = " + code + " : message = " + billingResult.getDebugMessage());
                // On a failed connection nothing is saved, so any prices saved earlier remain.
                if (code != 0) {   //если ответ не ОК - не идем дальше
                    Log.i("MyLogs", "BC: onBillingSetupFinished(): code != 0 -> " + code);
                    return;
                }

                // Thirteen product ids in all; the first three are the ones that getPurchaseCode
                // maps from uids "1" to "3".
                List<String> skuList = new ArrayList<>();
                skuList.add("com.eqvibot.styllist_service_290");    //основной продукт
                skuList.add("com.eqvibot.styllist_service_2");    //основной продукт
                skuList.add("com.eqvibot.styllist_service_3");    //основной продукт

                skuList.add("com.eqvibot.styllist_service_purchase_capsule_49");
                skuList.add("com.eqvibot.styllist_service_purchase_capsule_39");
                skuList.add("com.eqvibot.styllist_service_purchase_capsule_29");
                skuList.add("com.eqvibot.styllist_service_purchase_capsule_19");
                skuList.add("com.eqvibot.styllist_service_purchase_capsule_9");

                skuList.add("com.eqvibot.styllist_service_purchase_book_99");
                skuList.add("com.eqvibot.styllist_service_purchase_book_89");
                skuList.add("com.eqvibot.styllist_service_purchase_book_79");
                skuList.add("com.eqvibot.styllist_service_purchase_book_69");
                skuList.add("com.eqvibot.styllist_service_purchase_book_59");

                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType("inapp");   //только для INAPP

                billingClient.querySkuDetailsAsync(params.build(), (BillingResult result, List<SkuDetails> skuDetailsList) -> {
                    int code2 = result.getResponseCode();
                    Log.i("MyLogs", "BC: querySkuDetailsAsync(): code2 = " + code2 + " : message2 = " + result.getDebugMessage());
                    // Prices are saved only for the products the store returns; an id it omits
                    // gets no saved value.
                    if (skuDetailsList != null && skuDetailsList.size() != 0 && skuDetailsList.get(0) != null) {  //если продукт найден в маркете:
                        setPurchasePricesForUI(skuDetailsList);
                    }else {
                        Log.i("MyLogs", "BC: querySkuDetailsAsync(): skuDetailsList = null");
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i("MyLogs", "BC: onBillingServiceDisconnected()");
            }
        });
    }

    /**
     * Saves each price under its product id as the key. For example, a product whose getSku() is K
     * and whose getPrice() is P is stored as K → P.
     */
    private void setPurchasePricesForUI(List<SkuDetails> skuDetailsList) { //записываем стоимость продуктов
        Utils utils = App.getUtils();

        for(int i = 0; i<skuDetailsList.size(); i++) {
            SkuDetails skuDetails = skuDetailsList.get(i);
            utils.setStringValue(skuDetailsList.get(i).getSku(), skuDetails.getPrice());
        }
    }

    /**
     * A null or empty uid gives an empty string, and "1" to "3" map to fixed product ids. Any
     * other uid comes back unchanged, so a product id such as the capsule_9 id can be passed
     * straight through.
     */
    public static String getPurchaseCode (String uid) { //код продукта по uid товара
        if(Utils.isEmpty(uid)) return "";
        switch (uid) {
            case "1": return "com.eqvibot.styllist_service_290";
            case "2": return "com.eqvibot.styllist_service_2";
            case "3": return "com.eqvibot.styllist_service_3";

            default: return uid;
        }
    }

    /**
     * Stores the callback, then launches the store's purchase screen for the cached product whose
     * id equals purchaseCode. If no cached product matches, nothing is launched and the callback
     * is never called.
     */
    public void purchaseProduct(Activity activity, String purchaseCode, BillingClientResult billingClientResult) {
        Log.i("MyLogs", "BC: purchaseProduct(): purchaseCode = "+purchaseCode);
        this.billingClientResult = billingClientResult; //внешний интерфейс получения результата покупки
        for (SkuDetails skuDets : skuDetails) { //пробегаемся по списку доступных продуктов
            if (skuDets.getSku().equals(purchaseCode)) {    //если продукт=выбранный, то:
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()    //запускаем окно покупки
                        .setSkuDetails(skuDets)
                        .build();

                // The launch response code is only logged; the purchase result comes later through
                // purchasesUpdatedListener.
                int responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
                Log.i("MyLogs", "BC: purchaseProduct(): responseCode = "+responseCode);
                // The search stops at the first match, so only one purchase flow starts.
                break;
            }
        }
    }

    /**
     * Returns true as soon as any startBilling query has cached details, whichever product was
     * queried.
     */
    public Boolean isPaymentAvailable() {   //проверка "платежности"
        if (skuDetails == null) {
            Log.i("MyLogs", "BC: isPaymentAvailable(): skuDetails = null");
            return false;
        }
        Log.i("MyLogs", "BC: isPaymentAvailable(): skuDetails != null");
        return true;
    }

    /**
     * Searches the list in order; returns null when nothing is cached or no product id matches.
     */
    public SkuDetails getSkuDetails(String purchaseCode) {
        if (skuDetails == null) {
            Log.i("MyLogs", "BC: getSkuDetails(): purchaseCode = "+purchaseCode + " : skuDetails = null -> return");
            return null;
        }
        Log.i("MyLogs", "BC: getSkuDetails() : purchaseCode = "+purchaseCode);
        for (SkuDetails skuDets : skuDetails) { //пробегаемся по списку доступных продуктов
            if (skuDets.getSku().equals(purchaseCode)) {    //если продукт=выбранный, то:
                return skuDets;
            }
        }
        return null;
    }

    /**
     * Reads only the details cached by startBilling, not the prices saved by getPurchasePrices,
     * and returns an empty string when no id matches. Unlike getSkuDetails, it does not check
     * skuDetails for null, so call it only after details are cached.
     */
    public String getPrice(String purchaseCode) {   //получаем стоимость продукта
        Log.i("MyLogs", "BC: getPrice() : purchaseCode = "+purchaseCode);
        for (SkuDetails skuDets : skuDetails) { //пробегаемся по списку доступных продуктов
            if (skuDets.getSku().equals(purchaseCode)) {    //если продукт=выбранный, то:
                return skuDets.getPrice();
            }
        }
        return "";
    }

}
