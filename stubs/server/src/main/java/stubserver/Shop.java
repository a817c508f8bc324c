/*
 * Keeps the imitated shop's accounts, tokens, carts, wishlists, addresses, orders, club membership
 * and reviews only in memory, seeded from the catalog when built, and answers each GraphQL root
 * field from a resolver map that root builds for one request context. No resolver ever marks an
 * order paid.
 */
package stubserver;

import stubserver.Catalog.Category;
import stubserver.Catalog.Market;
import stubserver.Catalog.Product;
import stubserver.Catalog.Seller;
import stubserver.Gql.GqlError;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The shop-server stand-in's state in memory (accounts, tokens, carts, wishlists, addresses,
 * orders, club membership, reviews) and its GraphQL root: one resolver a root field, named as in
 * the app's Apollo documents. Callers hold the lock of this object.
 */
final class Shop {

    /** Who asks and where: the account of the bearer token, the market of the Store header, the server's own URL. */
    record Ctx(Account account, Market market, String baseUrl) {}

    static final class Account {
        int id;
        String uuid = UUID.randomUUID().toString();
        String email;
        String password;
        String firstname;
        String lastname;
        boolean club;
        int points;
        boolean newsletter;
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final LinkedHashSet<String> wishlist = new LinkedHashSet<>();
        String cartId;
    }

    static final class Item {
        int id;
        Product product;
        String size;
        int qty;
    }

    static final class Cart {
        String id;
        Market market;
        Account owner;
        boolean active = true;
        final List<Item> items = new ArrayList<>();
        String email;
        Map<String, Object> shippingAddress;
        Map<String, Object> billingAddress;
        String coupon;
        String payment;
        final Map<String, String> shippingBySeller = new LinkedHashMap<>();
        final Map<String, String> pointBySeller = new LinkedHashMap<>();
        String shippingOption;
    }

    static final class Order {
        int id;
        String number;
        String hash;
        Account owner;
        String created;
        String status = "pending_payment";
        double total;
        String currency;
        String payment;
        boolean paid;
        Map<String, Object> cart;
        Cart placed;
    }

    final Catalog catalog;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> accessTokens = new HashMap<>();
    final Map<String, Account> refreshTokens = new HashMap<>();
    final Map<String, Account> resetTokens = new HashMap<>();
    /** The e-mails the shop sent, in order: each with its recipient ("to") and the link it carries ("link"). */
    final List<Map<String, Object>> outbox = new ArrayList<>();
    final Map<String, Cart> carts = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Map<String, Object>> reviews;
    private int nextAccountId = 1;
    private int nextAddressId = 1;

    Shop(Catalog catalog) {
        this.catalog = catalog;
        this.reviews = new ArrayList<>(catalog.data.reviews);
        for (Map<String, Object> a : catalog.data.accounts) {
            Account acc = register((String) a.get("email"), (String) a.get("password"), (String) a.get("firstname"), (String) a.get("lastname"));
            if (Boolean.TRUE.equals(a.get("club"))) joinClub(acc);
            for (Object addr : list(a.get("addresses"))) addAddress(acc, obj(addr));
        }
    }

    // ---------------------------------------------------------------- accounts

    Account register(String email, String password, String firstname, String lastname) {
        Account a = new Account();
        a.id = nextAccountId++;
        a.email = email;
        a.password = password;
        a.firstname = firstname;
        a.lastname = lastname;
        accounts.put(email.toLowerCase(Locale.ROOT), a);
        return a;
    }

    Account account(String email) {
        return email == null ? null : accounts.get(email.toLowerCase(Locale.ROOT));
    }

    /** Makes a password reset token for the account and mails its link (into the outbox). */
    void sendResetLink(Account acc) {
        String t = token();
        resetTokens.put(t, acc);
        outbox.add(Map.of("to", acc.email, "link", "https://shopapp.example/reset-password/new?token=" + t + "&id=" + acc.id));
        System.out.println("shop-server: password reset token for " + acc.email + " (customer " + acc.id + "): " + t);
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private void joinClub(Account a) {
        if (a.club) return;
        a.club = true;
        a.points += ((Number) catalog.data.club.get("join_points")).intValue();
    }

    private Map<String, Object> addAddress(Account a, Map<String, Object> input) {
        Map<String, Object> addr = new LinkedHashMap<>();
        addr.put("id", nextAddressId++);
        mergeAddress(addr, input);
        if (a.addresses.isEmpty()) {
            addr.putIfAbsent("default_billing", true);
            addr.putIfAbsent("default_shipping", true);
        }
        a.addresses.add(addr);
        defaults(a, addr);
        return addr;
    }

    private static final List<String> ADDRESS_FIELDS = List.of("address_title", "telephone", "firstname", "lastname", "street",
            "address_house_number", "address_local_number", "postcode", "city", "country_code", "company", "vat_id",
            "default_billing", "default_shipping", "customer_address_type");

    private static void mergeAddress(Map<String, Object> addr, Map<String, Object> input) {
        for (String f : ADDRESS_FIELDS) if (input.get(f) != null) addr.put(f, input.get(f));
        addr.putIfAbsent("default_billing", false);
        addr.putIfAbsent("default_shipping", false);
        addr.putIfAbsent("customer_address_type", addr.get("company") != null ? "company" : "private");
    }

    /** A new default address takes the flag from the others. */
    private static void defaults(Account a, Map<String, Object> addr) {
        for (String flag : List.of("default_billing", "default_shipping")) {
            if (Boolean.TRUE.equals(addr.get(flag))) {
                for (Map<String, Object> other : a.addresses) if (other != addr) other.put(flag, false);
            }
        }
    }

    private Map<String, Object> address(Account a, Object id) {
        int wanted = num(id);
        return a.addresses.stream().filter(x -> num(x.get("id")) == wanted).findFirst()
                .orElseThrow(() -> new GqlError("Could not find a address with ID \"" + wanted + "\"", "NO_SUCH_ENTITY"));
    }

    String clubStatus(Account a) {
        String status = null;
        for (Object s : list(catalog.data.club.get("statuses"))) {
            Map<String, Object> st = obj(s);
            if (a.points >= num(st.get("points"))) status = (String) st.get("code");
        }
        return status;
    }

    /** The rate (percent) of the cart owner's club status: a member's status rate; a non-member or a guest has none. */
    double clubRate(Cart c) {
        if (c.owner == null || !c.owner.club) return 0;
        String status = clubStatus(c.owner);
        for (Object s : list(catalog.data.club.get("statuses"))) {
            if (obj(s).get("code").equals(status)) return ((Number) obj(s).get("discount_rate")).doubleValue();
        }
        return 0;
    }

    /** An item's club discount: the owner's club rate off its line at the final price. */
    double clubDiscount(Cart c, Item i) {
        return Catalog.money(catalog.price(i.product.finalPrice, c.market) * i.qty * clubRate(c) / 100);
    }

    double clubDiscount(Cart c) {
        return Catalog.money(c.items.stream().mapToDouble(i -> clubDiscount(c, i)).sum());
    }

    // ---------------------------------------------------------------- carts

    Cart newCart(Market m, Account owner) {
        Cart c = new Cart();
        c.id = token();
        c.market = m;
        c.owner = owner;
        if (owner != null) {
            c.email = owner.email;
            owner.cartId = c.id;
        }
        carts.put(c.id, c);
        return c;
    }

    Cart customerCart(Account a, Market m) {
        Cart c = a.cartId == null ? null : carts.get(a.cartId);
        return c != null && c.active ? c : newCart(m, a);
    }

    /** Moves a guest cart's items into the account's cart, as login with a cart id does. */
    void mergeGuestCart(Account a, String guestCartId) {
        Cart guest = guestCartId == null ? null : carts.get(guestCartId);
        if (guest == null || !guest.active || guest.owner != null) return;
        Cart mine = customerCart(a, guest.market);
        for (Item it : guest.items) addItem(mine, it.product, it.size, it.qty);
        if (mine.coupon == null) mine.coupon = guest.coupon;
        guest.active = false;
    }

    private Cart cart(Ctx ctx, Object cartId) {
        Cart c = carts.get(str(cartId));
        if (c == null || !c.active) {
            throw new GqlError("Could not find a cart with ID \"" + str(cartId) + "\"", "NO_SUCH_ENTITY");
        }
        if (c.owner != null && c.owner != ctx.account()) {
            throw new GqlError("The current user cannot perform operations on cart \"" + c.id + "\"", "UNAUTHENTICATED");
        }
        return c;
    }

    private void addItem(Cart c, Product p, String size, int qty) {
        Integer stock = p.sizes.get(size);
        if (stock == null) throw new GqlError("Could not find a product with SKU \"" + p.variantSku(size) + "\"", "BAD_USER_INPUT");
        Item item = c.items.stream().filter(i -> i.product == p && i.size.equals(size)).findFirst().orElse(null);
        int wanted = qty + (item == null ? 0 : item.qty);
        if (wanted > stock) throw new GqlError("The requested qty is not available", "BAD_USER_INPUT");
        if (item == null) {
            item = new Item();
            item.id = c.items.stream().mapToInt(i -> i.id).max().orElse(0) + 1;
            item.product = p;
            item.size = size;
            c.items.add(item);
        }
        item.qty = wanted;
    }

    private List<Seller> sellersOf(Cart c) {
        List<Seller> out = new ArrayList<>();
        for (Item i : c.items) {
            Seller s = catalog.seller(i.product.seller);
            if (!out.contains(s)) out.add(s);
        }
        return out;
    }

    private List<Map<String, Object>> shippingMethods(Cart c, Seller s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : catalog.data.shippingMethods) {
            if ("INSTORE".equals(m.get("app_courier")) && s.pickupPoints.isEmpty()) continue;
            if ("INPOST".equals(m.get("method_code")) && !c.market.country.equals("PL")) continue;
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> shippingMethod(Cart c, Seller s) {
        String id = c.shippingBySeller.get(s.id);
        return id == null ? null : shippingMethods(c, s).stream().filter(m -> id.equals(m.get("id"))).findFirst().orElse(null);
    }

    double subtotal(Cart c) {
        return Catalog.money(c.items.stream().mapToDouble(i -> catalog.price(i.product.finalPrice, c.market) * i.qty).sum());
    }

    double discount(Cart c) {
        if (c.coupon == null) return 0;
        Map<String, Object> coupon = coupon(c.coupon);
        double value = ((Number) coupon.get("value")).doubleValue();
        double sub = subtotal(c);
        double d = "percent".equals(coupon.get("type")) ? sub * value / 100 : catalog.price(value, c.market);
        return Catalog.money(Math.min(d, sub - clubDiscount(c)));
    }

    double shipping(Cart c) {
        double sum = 0;
        for (Seller s : sellersOf(c)) {
            Map<String, Object> m = shippingMethod(c, s);
            if (m != null) sum += catalog.price(((Number) m.get("price")).doubleValue(), c.market);
        }
        return Catalog.money(sum);
    }

    double grandTotal(Cart c) {
        return Catalog.money(subtotal(c) - discount(c) - clubDiscount(c) + shipping(c));
    }

    private Map<String, Object> coupon(String code) {
        return catalog.data.coupons.stream().filter(x -> ((String) x.get("code")).equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- JSON of the app's types

    Map<String, Object> cartJson(Cart c, String base) {
        Map<String, Object> j = typed("Cart");
        j.put("id", c.id);
        j.put("total_quantity", (double) c.items.stream().mapToInt(i -> i.qty).sum());
        j.put("email", c.email);
        j.put("billing_address", c.billingAddress == null ? null : cartAddress(c.billingAddress));
        j.put("applied_coupons", c.coupon == null ? null : List.of(Map.of("code", c.coupon)));
        List<Object> payments = new ArrayList<>();
        for (Map<String, Object> pm : catalog.data.paymentMethods) {
            Map<String, Object> p = typed("AvailablePaymentMethod");
            p.put("isActive", true);
            p.put("code", pm.get("code"));
            p.put("title", pm.get("title"));
            p.put("ext_method_description", pm.get("description"));
            if (((String) pm.get("code")).startsWith("payu")) {
                Map<String, Object> info = typed("PayUAdditionalInfo");
                info.put("info", pm.get("description"));
                info.put("payu_additional_info", Map.of("pos_id", "145227", "embedded_form_enabled", false));
                p.put("additional_info", info);
            } else {
                p.put("additional_info", null);
            }
            payments.add(p);
        }
        j.put("available_payment_methods", payments);

        Map<String, Object> ext = typed("ExtCart");
        ext.put("inpost_point", c.pointBySeller.values().stream().findFirst().orElse(null));
        ext.put("store_pickup_place_id", null);
        ext.put("mfc_points", c.owner != null && c.owner.club ? (double) c.owner.points : null);
        ext.put("shipping_option", c.shippingOption);
        Map<String, Object> prices = typed("ExtCartPrices");
        prices.put("grand_total", money(grandTotal(c), c.market.currency));
        prices.put("subtotal_including_tax", money(subtotal(c), c.market.currency));
        // The coupon's discount, then the club's as a separate one.
        List<Object> discounts = new ArrayList<>();
        if (c.coupon != null) discounts.add(Map.of("amount", Map.of("value", discount(c)), "is_separate", false));
        if (clubDiscount(c) > 0) discounts.add(Map.of("amount", Map.of("value", clubDiscount(c)), "is_separate", true));
        prices.put("discounts", discounts);
        prices.put("duty", null);
        ext.put("prices", prices);
        Map<String, Object> pay = c.payment == null ? null : catalog.data.paymentMethods.stream()
                .filter(m -> m.get("code").equals(c.payment)).findFirst().orElse(null);
        ext.put("selected_payment_method", pay == null ? null : Map.of("code", pay.get("code"), "title", pay.get("title")));

        List<Object> shippingAddresses = new ArrayList<>();
        if (c.shippingAddress != null) {
            Map<String, Object> sa = cartAddress(c.shippingAddress);
            List<Object> available = new ArrayList<>();
            for (Map<String, Object> m : catalog.data.shippingMethods) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("carrier_code", m.get("code"));
                a.put("carrier_title", m.get("name"));
                a.put("method_code", m.get("method_code"));
                a.put("method_title", m.get("name"));
                a.put("ext_method_description", m.get("description"));
                a.put("ext_logo", null);
                a.put("app_courier", m.get("app_courier"));
                a.put("options", List.of());
                available.add(a);
            }
            sa.put("available_shipping_methods", available);
            Map<String, Object> chosen = sellersOf(c).stream().map(s -> shippingMethod(c, s)).filter(x -> x != null).findFirst().orElse(null);
            if (chosen != null) {
                Map<String, Object> sel = new LinkedHashMap<>();
                sel.put("amount", Map.of("value", shipping(c)));
                sel.put("carrier_code", chosen.get("code"));
                sel.put("method_code", chosen.get("method_code"));
                sel.put("options", List.of());
                sa.put("selected_shipping_method", sel);
            } else {
                sa.put("selected_shipping_method", null);
            }
            shippingAddresses.add(sa);
        }
        ext.put("shipping_addresses", shippingAddresses);

        List<Object> storeCarts = new ArrayList<>();
        for (Seller s : sellersOf(c)) {
            Map<String, Object> sc = typed("StoreCart");
            sc.put("items", c.items.stream().filter(i -> i.product.seller.equals(s.id)).map(i -> itemJson(c, i, base)).collect(Collectors.toList()));
            sc.put("available_shipping_methods", shippingMethods(c, s).stream().map(m -> storeShipping(c, m)).collect(Collectors.toList()));
            Map<String, Object> chosen = shippingMethod(c, s);
            if (chosen != null) {
                Map<String, Object> sel = storeShipping(c, chosen);
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("point", c.pointBySeller.get(s.id));
                sel.put("additional_data", point);
                sc.put("selected_shipping_method", sel);
            } else {
                sc.put("selected_shipping_method", null);
            }
            Map<String, Object> store = typed("MarketplaceStore");
            store.put("active", true);
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("city", s.address.get("city"));
            address.put("country", s.address.get("country"));
            address.put("street1", s.address.get("street1"));
            address.put("street2", s.address.get("street2"));
            address.put("zipCode", s.address.get("zip_code"));
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("address", address);
            details.put("privacyPolicy", s.privacyPolicy);
            details.put("returnPolicy", s.returnPolicy);
            details.put("taxNumber", s.taxNumber);
            store.put("details", details);
            store.put("id", s.id);
            store.put("internal", s.internal);
            store.put("name", s.name);
            store.put("type", s.internal ? "internal" : "marketplace");
            sc.put("store", store);
            storeCarts.add(sc);
        }
        ext.put("store_carts", storeCarts);
        j.put("extCart", ext);
        return j;
    }

    private Map<String, Object> storeShipping(Cart c, Map<String, Object> m) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("active", true);
        j.put("app_courier", m.get("app_courier"));
        j.put("code", m.get("code"));
        j.put("description", m.get("description"));
        j.put("displayName", m.get("name"));
        j.put("id", m.get("id"));
        j.put("logo", null);
        j.put("method_code", m.get("method_code"));
        j.put("name", m.get("name"));
        j.put("price", catalog.price(((Number) m.get("price")).doubleValue(), c.market));
        return j;
    }

    private Map<String, Object> itemJson(Cart c, Item i, String base) {
        Product p = i.product;
        int stock = p.sizes.getOrDefault(i.size, 0);
        Map<String, Object> j = typed("CartItem");
        j.put("offer_id", "offer-" + p.variantSku(i.size));
        j.put("id", String.valueOf(i.id));
        j.put("quantity", (double) i.qty);
        j.put("sku", p.variantSku(i.size));
        boolean club = clubDiscount(c, i) > 0;
        j.put("discount_loyalty_club_status", club ? clubStatus(c.owner) : null);
        Map<String, Object> availability = new LinkedHashMap<>();
        availability.put("is_available", stock >= i.qty);
        availability.put("error", stock >= i.qty ? null : Map.of("code", 1, "message", "The requested qty is not available"));
        j.put("availability", availability);
        double price = catalog.price(p.price, c.market);
        double fin = catalog.price(p.finalPrice, c.market);
        Map<String, Object> prices = new LinkedHashMap<>();
        // A member's line carries its club discount; another line, its sale's.
        prices.put("discount_amount", club ? clubDiscount(c, i) : Catalog.money(price - fin));
        prices.put("discount_percent", club ? clubRate(c) : (double) p.discountPercent());
        prices.put("price", price);
        prices.put("final_price", fin);
        prices.put("original_price", price);
        j.put("prices", prices);
        Map<String, Object> prod = productRef(p, base);
        prod.put("ext_stock_count", (double) stock);
        prod.put("variants", p.sizes.keySet().stream().map(size -> Map.of("product", Map.of("sku", p.variantSku(size))))
                .collect(Collectors.toList()));
        j.put("product", prod);
        return j;
    }

    private Map<String, Object> productRef(Product p, String base) {
        Map<String, Object> prod = typed("ConfigurableProduct");
        prod.put("name", p.name);
        prod.put("id", Integer.parseInt(p.id));
        prod.put("sku", p.id);
        prod.put("stock_status", p.stock() > 0 ? "IN_STOCK" : "OUT_OF_STOCK");
        prod.put("image", Map.of("url", base + Catalog.imagePath(p, 1)));
        return prod;
    }

    private static Map<String, Object> cartAddress(Map<String, Object> a) {
        Map<String, Object> j = new LinkedHashMap<>();
        for (String f : List.of("firstname", "lastname", "city", "postcode", "street", "address_house_number",
                "address_local_number", "telephone", "company", "vat_id")) j.put(f, a.get(f));
        j.put("street", a.get("street") == null ? List.of() : a.get("street"));
        j.put("country", Map.of("code", a.get("country_code") == null ? "PL" : a.get("country_code")));
        return j;
    }

    private static Map<String, Object> money(double value, String currency) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("value", value);
        m.put("currency", currency);
        return m;
    }

    Map<String, Object> customerJson(Account a, String base) {
        Map<String, Object> j = typed("Customer");
        j.put("ext_uuid", a.uuid);
        j.put("email", a.email);
        j.put("firstname", a.firstname);
        j.put("lastname", a.lastname);
        Map<String, Object> club = new LinkedHashMap<>();
        club.put("points", a.club ? a.points : 0);
        club.put("status", a.club ? clubStatus(a) : null);
        club.put("isSubscribed", a.club);
        club.put("cardNumber", a.club ? String.format("9900%08d", a.id) : null);
        j.put("loyaltyClub", club);
        j.put("addresses", a.addresses);
        Map<String, Object> wl = new LinkedHashMap<>();
        wl.put("id", String.valueOf(a.id));
        wl.put("items_count", a.wishlist.size());
        List<Object> items = new ArrayList<>();
        int n = 1;
        for (String sku : a.wishlist) {
            items.add(Map.of("id", n++, "product", productRef(catalog.product(sku), base)));
        }
        wl.put("items", items);
        j.put("paginatedWishlist", wl);
        return j;
    }

    private static Map<String, Object> typed(String typename) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", typename);
        return m;
    }

    // ---------------------------------------------------------------- GraphQL root

    private static Function<Map<String, Object>, Object> f(Function<Map<String, Object>, Object> fn) {
        return fn;
    }

    private static Account need(Ctx ctx) {
        if (ctx.account() == null) throw new GqlError("The current customer isn't authorized.", "UNAUTHENTICATED");
        return ctx.account();
    }

    Map<String, Object> root(Ctx ctx) {
        String base = ctx.baseUrl();
        Map<String, Object> r = new LinkedHashMap<>();

        // customer, addresses, agreements, passwords
        r.put("customer", f(a -> customerJson(need(ctx), base)));
        r.put("isStrictPhoneValidationEnabled", false);
        r.put("validatePhone", f(a -> {
            boolean valid = str(a.get("phone")).replaceAll("[\\s-]", "").matches("\\+?\\d{9,15}");
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("error_code", valid ? null : "INVALID_PHONE_NUMBER");
            v.put("valid", valid);
            return v;
        }));
        r.put("createCustomerAddress", f(a -> Map.of("id", addAddress(need(ctx), obj(a.get("input"))).get("id"))));
        r.put("updateCustomerAddress", f(a -> {
            Account acc = need(ctx);
            Map<String, Object> addr = address(acc, a.get("id"));
            mergeAddress(addr, obj(a.get("input")));
            defaults(acc, addr);
            return Map.of("id", addr.get("id"));
        }));
        r.put("deleteCustomerAddress", f(a -> need(ctx).addresses.remove(address(need(ctx), a.get("id")))));
        r.put("gdprAgreements", f(a -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> ag : catalog.data.agreements) {
                Map<String, Object> j = new LinkedHashMap<>(ag);
                j.put("is_required", num(ag.get("is_required")));
                j.put("input_text", ag.get("name"));
                out.add(j);
            }
            return Map.of("agreements", out);
        }));
        r.put("createGdprAgreementDecision", f(a -> {
            Map<String, Object> input = obj(a.get("input"));
            Account acc = ctx.account() != null ? ctx.account() : account(str(input.get("customer_email")));
            for (Object d : list(input.get("decisions"))) {
                Map<String, Object> dec = obj(d);
                boolean newsletter = catalog.data.agreements.stream().anyMatch(x -> "is_subscribed".equals(x.get("code"))
                        && x.get("id").equals(str(dec.get("agreement_id"))));
                if (newsletter && acc != null) acc.newsletter = Boolean.TRUE.equals(dec.get("is_accepted"));
            }
            return Map.of("success", true);
        }));
        r.put("customerAccountManagementV1InitiatePasswordResetPut", f(a -> {
            Map<String, Object> body = obj(a.get("customerAccountManagementV1InitiatePasswordResetPutBody"));
            Account acc = account(str(body.get("email")));
            if (acc != null) sendResetLink(acc);
            return true;
        }));
        r.put("validateResetPasswordLinkToken", f(a -> {
            Account acc = resetTokens.get(str(a.get("resetPasswordToken")));
            if (acc == null || acc.id != num(a.get("customerId"))) {
                throw new GqlError("The password token is mismatched. Reset and try again.", "BAD_USER_INPUT");
            }
            return Map.of("email", acc.email);
        }));
        r.put("customerAccountManagementV1ResetPasswordPost", f(a -> {
            Map<String, Object> body = obj(a.get("customerAccountManagementV1ResetPasswordPostBody"));
            Account acc = resetTokens.get(str(body.get("resetToken")));
            // Without an e-mail the account is the one the token was made for.
            String email = str(body.get("email"));
            if (acc == null || (email != null && !email.isEmpty() && !acc.email.equalsIgnoreCase(email))) {
                throw new GqlError("The password token is mismatched. Reset and try again.", "BAD_USER_INPUT");
            }
            acc.password = str(body.get("newPassword"));
            resetTokens.values().removeIf(x -> x == acc);
            return true;
        }));
        r.put("extUpdateCustomer", f(a -> {
            Account acc = need(ctx);
            Map<String, Object> in = obj(a.get("input"));
            String email = str(in.get("email"));
            if (email != null && !email.equalsIgnoreCase(acc.email)) {
                if (!acc.password.equals(str(in.get("currentPassword")))) {
                    throw new GqlError("Invalid login or password.", "BAD_USER_INPUT");
                }
                if (account(email) != null) throw new GqlError("A customer with the same email address already exists.", "ALREADY_EXISTS");
                accounts.remove(acc.email.toLowerCase(Locale.ROOT));
                acc.email = email;
                accounts.put(email.toLowerCase(Locale.ROOT), acc);
            }
            if (in.get("firstname") != null) acc.firstname = str(in.get("firstname"));
            if (in.get("lastname") != null) acc.lastname = str(in.get("lastname"));
            if (in.get("is_subscribed") != null) acc.newsletter = Boolean.TRUE.equals(in.get("is_subscribed"));
            return Map.of("customer", Map.of("email", acc.email));
        }));

        // club
        r.put("loyaltyClubSettings", Map.of("pointPrice", ((Number) catalog.data.club.get("point_price")).doubleValue()));
        r.put("statusesWithDiscountRates", catalog.data.club.get("statuses"));
        r.put("registerCustomerInLoyaltyClub", f(a -> {
            Account acc = need(ctx);
            if (acc.club) return Map.of("success", false, "message", "The customer already belongs to the club.");
            joinClub(acc);
            return Map.of("success", true, "message", "Welcome to the club.");
        }));

        // wishlist
        r.put("addWishlistProducts", f(a -> wishlist(need(ctx), list(a.get("skus")), true)));
        r.put("deleteWishlistProducts", f(a -> wishlist(need(ctx), list(a.get("skus")), false)));
        r.put("clearWishlist", f(a -> {
            need(ctx).wishlist.clear();
            return wishlistResult(List.of());
        }));

        // content
        r.put("appContentElements", f(a -> Map.of("elements", contentElements(obj(a.get("input")), ctx))));
        r.put("categoryList", f(a -> List.of(bfTree(ctx))));
        r.put("appDeepLink", f(a -> deepLink(str(obj(a.get("input")).get("url")), ctx.market())));
        r.put("productReviews", f(a -> productReviews(list(a.get("skus")), obj(a.get("pagination")))));
        r.put("addProductReview", f(a -> {
            Map<String, Object> in = obj(a.get("input"));
            Map<String, Object> review = obj(in.get("review"));
            if (catalog.product(str(in.get("sku"))) == null) throw new GqlError("The product that was requested doesn't exist.", "BAD_USER_INPUT");
            int rating = list(review.get("ratings")).stream().mapToInt(x -> num(obj(x).get("value"))).findFirst().orElse(5);
            Map<String, Object> stored = new LinkedHashMap<>();
            stored.put("sku", catalog.product(str(in.get("sku"))).id);
            stored.put("content", review.get("content"));
            stored.put("rating", rating);
            stored.put("created", now());
            reviews.add(stored);
            return true;
        }));

        // cart
        r.put("createEmptyCart", f(a -> ctx.account() != null ? customerCart(ctx.account(), ctx.market()).id : newCart(ctx.market(), null).id));
        r.put("cart", f(a -> cartJson(cart(ctx, a.get("cart_id")), base)));
        r.put("customerCart", f(a -> cartJson(customerCart(need(ctx), ctx.market()), base)));
        r.put("addMarketplaceProductsToCart", f(a -> cartMutation(ctx, a, (c, in) -> {
            for (Object o : list(in.get("cart_items"))) {
                Map<String, Object> item = obj(o);
                Map<String, Object> d = obj(item.get("data"));
                String sku = str(item.get("variant_sku") != null ? item.get("variant_sku") : d.get("sku"));
                Product p = catalog.product(sku);
                if (p == null || !sku.contains("-")) throw new GqlError("Could not find a product with SKU \"" + sku + "\"", "BAD_USER_INPUT");
                addItem(c, p, sku.substring(sku.indexOf('-') + 1), d.get("quantity") == null ? 1 : num(d.get("quantity")));
            }
        })));
        r.put("updateCartItems", f(a -> cartMutation(ctx, a, (c, in) -> {
            for (Object o : list(in.get("cart_items"))) {
                Map<String, Object> upd = obj(o);
                Item item = item(c, upd.get("cart_item_id"));
                int qty = num(upd.get("quantity"));
                if (qty <= 0) {
                    c.items.remove(item);
                } else {
                    if (qty > item.product.sizes.getOrDefault(item.size, 0)) throw new GqlError("The requested qty is not available", "BAD_USER_INPUT");
                    item.qty = qty;
                }
            }
        })));
        r.put("removeItemFromCart", f(a -> cartMutation(ctx, a, (c, in) -> c.items.remove(item(c, in.get("cart_item_id"))))));
        r.put("applyCouponToCart", f(a -> cartMutation(ctx, a, (c, in) -> {
            Map<String, Object> coupon = coupon(str(in.get("coupon_code")));
            if (coupon == null) throw new GqlError("The coupon code \"" + str(in.get("coupon_code")) + "\" is not valid.", "BAD_USER_INPUT");
            if (c.coupon != null) throw new GqlError("A coupon is already applied to the cart. Please remove it to apply another", "BAD_USER_INPUT");
            c.coupon = (String) coupon.get("code");
        })));
        r.put("removeCouponFromCart", f(a -> cartMutation(ctx, a, (c, in) -> c.coupon = null)));
        r.put("setGuestEmailOnCart", f(a -> cartMutation(ctx, a, (c, in) -> {
            String email = str(in.get("email"));
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new GqlError("Invalid email format", "BAD_USER_INPUT");
            c.email = email;
        })));
        r.put("setShippingAddressesOnCart", f(a -> cartMutation(ctx, a, (c, in) -> {
            List<Object> list = list(in.get("shipping_addresses"));
            if (list.isEmpty()) throw new GqlError("Required parameter \"shipping_addresses\" is missing", "BAD_USER_INPUT");
            c.shippingAddress = cartAddressInput(ctx, obj(list.get(0)));
        })));
        r.put("setBillingAddressOnCart", f(a -> cartMutation(ctx, a, (c, in) -> {
            Map<String, Object> b = obj(in.get("billing_address"));
            if (Boolean.TRUE.equals(b.get("same_as_shipping"))) {
                if (c.shippingAddress == null) throw new GqlError("Could not use the \"same_as_shipping\" option, because the shipping address has not been set.", "BAD_USER_INPUT");
                c.billingAddress = new LinkedHashMap<>(c.shippingAddress);
            } else {
                c.billingAddress = cartAddressInput(ctx, b);
                if (Boolean.TRUE.equals(b.get("use_for_shipping"))) c.shippingAddress = new LinkedHashMap<>(c.billingAddress);
            }
        })));
        r.put("setPaymentMethodOnCart", f(a -> cartMutation(ctx, a, (c, in) -> {
            String code = str(obj(in.get("payment_method")).get("code"));
            if (catalog.data.paymentMethods.stream().noneMatch(m -> m.get("code").equals(code))) {
                throw new GqlError("The requested Payment Method is not available.", "BAD_USER_INPUT");
            }
            c.payment = code;
        })));
        r.put("resetPaymentMethodOnCart", f(a -> cartMutation(ctx, a, (c, in) -> c.payment = null)));
        r.put("setShippingMethodsOnMarketplaceCart", f(a -> cartMutation(ctx, a, (c, in) -> {
            for (Object o : list(in.get("shipping_methods"))) {
                Map<String, Object> sm = obj(o);
                Seller s = catalog.seller(str(sm.get("store_id")));
                String method = str(sm.get("method_id"));
                if (s == null || !sellersOf(c).contains(s)) throw new GqlError("The cart has no products of store \"" + str(sm.get("store_id")) + "\"", "BAD_USER_INPUT");
                if (shippingMethods(c, s).stream().noneMatch(m -> m.get("id").equals(method))) {
                    throw new GqlError("Carrier with such method not found: " + method, "BAD_USER_INPUT");
                }
                if (!method.equals(c.shippingBySeller.put(s.id, method))) c.pointBySeller.remove(s.id);
            }
        })));
        r.put("resetShippingMethodsOnMarketplaceCart", f(a -> cartMutation(ctx, a, (c, in) -> {
            List<Object> list = list(in.get("shipping_methods"));
            if (list.isEmpty()) {
                c.shippingBySeller.clear();
                c.pointBySeller.clear();
            }
            for (Object o : list) {
                String store = str(obj(o).get("store_id"));
                c.shippingBySeller.remove(store);
                c.pointBySeller.remove(store);
            }
        })));
        r.put("setShippingOptionOnCart", f(a -> cartMutation(ctx, a, (c, in) -> c.shippingOption = str(in.get("name")))));
        r.put("setPointsToShipping", f(a -> {
            Map<String, Object> in = obj(a.get("input"));
            Cart c = cart(ctx, in.get("cart_id"));
            List<Object> result = new ArrayList<>();
            for (Object o : list(in.get("store_carts"))) {
                Map<String, Object> sp = obj(o);
                String store = str(sp.get("store_id"));
                if (!c.shippingBySeller.containsKey(store)) throw new GqlError("No shipping method is set for store \"" + store + "\"", "BAD_USER_INPUT");
                c.pointBySeller.put(store, str(sp.get("point")));
                result.add(Map.of("store_id", store));
            }
            return Map.of("result", result);
        }));
        r.put("getMarketplaceStorePickupPlacesByCart", f(a -> {
            Cart c = cart(ctx, a.get("cart_id"));
            List<Object> stores = new ArrayList<>();
            for (Seller s : sellersOf(c)) {
                if (s.pickupPoints.isEmpty()) continue;
                List<Object> points = new ArrayList<>();
                for (Map<String, Object> pp : s.pickupPoints) {
                    Map<String, Object> p = new LinkedHashMap<>(pp);
                    p.put("localized_infos", List.of(Map.of("id", pp.get("id"), "name", pp.get("name"))));
                    points.add(p);
                }
                stores.add(Map.of("pickup_point", points, "store", Map.of("id", s.id, "internal", s.internal)));
            }
            return Map.of("marketplace_stores", stores);
        }));
        r.put("inpostPoints", f(a -> points("INPOST")));
        r.put("dpdParcelShopPoints", f(a -> points("DPDPARCELSHOP")));
        r.put("speedyParcelShopPoints", f(a -> points("SPEEDYPARCELSHOP")));
        r.put("shippingPoints", f(a -> points(str(a.get("method_code")) == null ? "" : str(a.get("method_code")).toUpperCase(Locale.ROOT))));

        // orders and payment (payments stay unpaid)
        r.put("placeOrder", f(a -> placeOrder(ctx, obj(a.get("input")))));
        r.put("thanksPageData", f(a -> {
            Order o = order(str(a.get("order_hash")));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("cart", o.cart);
            j.put("order_created_at", o.created);
            j.put("order_number", o.number);
            j.put("order_status", o.status);
            return j;
        }));
        r.put("customerOrdersExt", f(a -> {
            Account acc = need(ctx);
            List<Object> items = new ArrayList<>();
            for (Order o : orders) {
                if (o.owner != acc) continue;
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("created_at", o.created);
                j.put("grand_total", money(o.total, o.currency));
                j.put("id", o.id);
                j.put("order_number", o.number);
                j.put("status", o.status);
                items.add(0, j);
            }
            return Map.of("items", items);
        }));
        r.put("customerOrderExt", f(a -> {
            Account acc = need(ctx);
            String number = str(a.get("order_number"));
            Order o = orders.stream().filter(x -> x.owner == acc && x.number.equals(number)).findFirst()
                    .orElseThrow(() -> new GqlError("Could not find an order with number \"" + number + "\"", "NO_SUCH_ENTITY"));
            return orderJson(o);
        }));
        r.put("orderStatusLabels", Map.of("labels", catalog.data.orderStatuses));
        r.put("orderPaymentStatus", f(a -> {
            Order o = order(str(a.get("order_hash")));
            return Map.of("status", o.paid ? "COMPLETED" : "canceled".equals(o.status) ? "CANCELED" : "PENDING");
        }));
        r.put("repayLink", f(a -> {
            Order o = order(str(a.get("order_hash")));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("redirect_uri", o.paid ? null : base + "payment/" + o.hash);
            j.put("success", !o.paid);
            return j;
        }));
        r.put("paymentGateway", f(a -> {
            String number = str(a.get("orderIncrementId"));
            Order o = orders.stream().filter(x -> x.number.equals(number)).findFirst()
                    .orElseThrow(() -> new GqlError("Could not find an order with number \"" + number + "\"", "BAD_USER_INPUT"));
            o.payment = str(a.get("paymentMethod"));
            Map<String, Object> j = new LinkedHashMap<>();
            // No payment provider is called here: the status is always UNPAID, and the URL points
            // back at this server's own payment path for the order hash.
            j.put("data", List.of(Map.of("key", "orderNumber", "value", o.number), Map.of("key", "status", "value", "UNPAID")));
            j.put("url", base + "payment/" + o.hash + "?continue=" + java.net.URLEncoder.encode(
                    str(a.get("redirectUrl")) == null ? "" : str(a.get("redirectUrl")), java.nio.charset.StandardCharsets.UTF_8));
            return j;
        }));
        return r;
    }

    private interface CartChange {
        void apply(Cart c, Map<String, Object> input);
    }

    /** Runs a change on the cart named in input.cart_id and answers {cart}. */
    private Map<String, Object> cartMutation(Ctx ctx, Map<String, Object> args, CartChange change) {
        Map<String, Object> in = obj(args.get("input"));
        Cart c = cart(ctx, in.get("cart_id"));
        change.apply(c, in);
        return Map.of("cart", cartJson(c, ctx.baseUrl()));
    }

    private Item item(Cart c, Object id) {
        int wanted = num(id);
        return c.items.stream().filter(i -> i.id == wanted).findFirst()
                .orElseThrow(() -> new GqlError("The cart doesn't contain the item", "BAD_USER_INPUT"));
    }

    private Map<String, Object> cartAddressInput(Ctx ctx, Map<String, Object> in) {
        if (in.get("customer_address_id") != null) {
            return new LinkedHashMap<>(address(need(ctx), in.get("customer_address_id")));
        }
        Map<String, Object> addr = obj(in.get("address"));
        for (String f : List.of("firstname", "lastname", "city", "telephone")) {
            if (str(addr.get(f)) == null || str(addr.get(f)).isBlank()) throw new GqlError("Field \"" + f + "\" is required.", "BAD_USER_INPUT");
        }
        Map<String, Object> copy = new LinkedHashMap<>(addr);
        if (ctx.account() != null && Boolean.TRUE.equals(addr.get("save_in_address_book"))) addAddress(ctx.account(), addr);
        return copy;
    }

    private Map<String, Object> wishlist(Account a, List<Object> skus, boolean add) {
        List<String> errors = new ArrayList<>();
        for (Object o : skus) {
            Product p = catalog.product(str(o));
            if (p == null) {
                errors.add("Could not find a product with SKU \"" + str(o) + "\"");
            } else if (add) {
                a.wishlist.add(p.id);
            } else if (!a.wishlist.remove(p.id)) {
                errors.add("The product \"" + p.id + "\" is not in the wishlist");
            }
        }
        return wishlistResult(errors);
    }

    private static Map<String, Object> wishlistResult(List<String> errors) {
        return Map.of("hasErrors", !errors.isEmpty(), "errors", errors);
    }

    private Map<String, Object> points(String provider) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : catalog.data.deliveryPoints) {
            if (!provider.equals(p.get("provider"))) continue;
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("parcelshop_id", p.get("id"));
            j.put("shipping_point_id", p.get("id"));
            j.put("name", p.get("name"));
            j.put("company", p.get("name"));
            j.put("street", p.get("street"));
            j.put("street_name", p.get("street"));
            j.put("building_number", p.get("number"));
            j.put("street_number", p.get("number"));
            j.put("postcode", p.get("postcode"));
            j.put("post_code", p.get("postcode"));
            j.put("pcode", p.get("postcode"));
            j.put("city", p.get("city"));
            j.put("city_name", p.get("city"));
            j.put("latitude", p.get("lat"));
            j.put("longitude", p.get("lon"));
            j.put("location_description", p.get("description"));
            j.put("payment_point_descr", null);
            items.add(j);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total_count", items.size());
        out.put("items", items);
        return out;
    }

    private Order order(String hash) {
        return orders.stream().filter(o -> o.hash.equals(hash)).findFirst()
                .orElseThrow(() -> new GqlError("Could not find an order for hash \"" + hash + "\"", "BAD_USER_INPUT"));
    }

    private Map<String, Object> placeOrder(Ctx ctx, Map<String, Object> in) {
        Cart c = cart(ctx, in.get("cart_id"));
        if (c.items.isEmpty()) throw new GqlError("Unable to place order: A server error stopped your order from being placed. The cart is empty.", "BAD_USER_INPUT");
        if (c.email == null) throw new GqlError("Unable to place order: Guest email for cart is missing.", "BAD_USER_INPUT");
        for (Item i : c.items) {
            if (i.product.sizes.getOrDefault(i.size, 0) < i.qty) throw new GqlError("Unable to place order: Some of the products are out of stock.", "BAD_USER_INPUT");
        }
        boolean courier = false;
        for (Seller s : sellersOf(c)) {
            Map<String, Object> m = shippingMethod(c, s);
            if (m == null) throw new GqlError("Unable to place order: The shipping method is missing. Select the shipping method and try again.", "BAD_USER_INPUT");
            if ("COURIER".equals(m.get("app_courier"))) courier = true;
            else if (c.pointBySeller.get(s.id) == null) throw new GqlError("Unable to place order: Select a pickup point and try again.", "BAD_USER_INPUT");
        }
        if (courier && c.shippingAddress == null) throw new GqlError("Unable to place order: Some addresses can't be used due to the configurations for specific countries.", "BAD_USER_INPUT");
        if (c.billingAddress == null) {
            if (c.shippingAddress == null) throw new GqlError("Unable to place order: Please check the billing address information.", "BAD_USER_INPUT");
            c.billingAddress = new LinkedHashMap<>(c.shippingAddress);
        }
        if (c.payment == null) throw new GqlError("Unable to place order: The payment method is missing. Select the payment method and try again.", "BAD_USER_INPUT");

        Order o = new Order();
        o.id = orders.size() + 1;
        o.number = String.valueOf(100000000 + o.id);
        o.hash = token();
        o.owner = c.owner;
        o.created = now();
        o.total = grandTotal(c);
        o.currency = c.market.currency;
        o.payment = c.payment;
        o.cart = cartJson(c, ctx.baseUrl());
        o.placed = c;
        orders.add(o);
        for (Item i : c.items) i.product.sizes.merge(i.size, -i.qty, Integer::sum);
        c.active = false;
        if (c.owner != null) c.owner.cartId = null;
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("order_hash", o.hash);
        j.put("order", Map.of("order_number", o.number));
        return j;
    }

    /** An order's details, from the cart it was placed with: its totals, addresses, items and one store order a seller. */
    private Map<String, Object> orderJson(Order o) {
        Cart c = o.placed;
        Map<String, Object> j = typed("CustomerOrderExt");
        j.put("order_number", o.number);
        j.put("created_at", o.created);
        j.put("status", o.status);
        j.put("order_hash", o.hash);
        j.put("can_be_repaid", !o.paid);
        j.put("tracking_identifier", null);
        j.put("grand_total", money(o.total, o.currency));
        j.put("base_subtotal", Map.of("value", subtotal(c)));
        j.put("shipping_incl_tax", Map.of("value", shipping(c)));
        Map<String, Object> pay = catalog.data.paymentMethods.stream().filter(m -> m.get("code").equals(o.payment)).findFirst().orElse(null);
        j.put("selected_payment_method", pay == null ? null : Map.of("code", pay.get("code"), "title", pay.get("title")));
        j.put("billing_address", c.billingAddress == null ? null : cartAddress(c.billingAddress));
        Map<String, Object> sa = c.shippingAddress == null ? null : cartAddress(c.shippingAddress);
        Map<String, Object> chosen = sellersOf(c).stream().map(s -> shippingMethod(c, s)).filter(x -> x != null).findFirst().orElse(null);
        if (sa != null) {
            Map<String, Object> sel = new LinkedHashMap<>();
            sel.put("code", chosen == null ? null : chosen.get("code"));
            sel.put("description", chosen == null ? null : chosen.get("description"));
            sel.put("ext_logo", null);
            sa.put("selected_shipping_method", sel);
        }
        j.put("shipping_address", sa);
        j.put("items", c.items.stream().map(i -> orderItem(c, i)).collect(Collectors.toList()));
        for (String k : List.of("inpost_point", "shipping_point", "dpd_parcel_shop_point", "speedy_parcel_shop_point", "store_pickup_place")) j.put(k, null);
        List<Object> storeOrders = new ArrayList<>();
        for (Seller s : sellersOf(c)) {
            Map<String, Object> so = typed("StoreOrder");
            so.put("store_order_number", o.number + "-" + (storeOrders.size() + 1));
            so.put("status", o.status);
            so.put("items", c.items.stream().filter(i -> i.product.seller.equals(s.id)).map(i -> {
                Map<String, Object> it = orderItem(c, i);
                it.put("offer_id", "offer-" + i.product.variantSku(i.size));
                return it;
            }).collect(Collectors.toList()));
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("id", s.id);
            store.put("name", s.name);
            store.put("internal", s.internal);
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("address", s.address);
            details.put("tax_number", s.taxNumber);
            details.put("return_policy", s.returnPolicy);
            details.put("privacy_policy", s.privacyPolicy);
            store.put("details", details);
            so.put("store", store);
            Map<String, Object> m = shippingMethod(c, s);
            Map<String, Object> point = orderPoint(s, c.pointBySeller.get(s.id));
            point.forEach((k, v) -> { if (v != null && j.get(k) == null) j.put(k, v); });
            Map<String, Object> sel = new LinkedHashMap<>();
            sel.put("code", m.get("code"));
            sel.put("description", m.get("description"));
            sel.put("logo", null);
            sel.put("price", catalog.price(((Number) m.get("price")).doubleValue(), c.market));
            sel.put("additional_data", point);
            so.put("selected_shipping_method", sel);
            storeOrders.add(so);
        }
        j.put("store_orders", storeOrders);
        return j;
    }

    private Map<String, Object> orderItem(Cart c, Item i) {
        Product p = i.product;
        double price = catalog.price(p.price, c.market);
        double fin = catalog.price(p.finalPrice, c.market);
        Map<String, Object> j = typed("OrderItem");
        j.put("id", i.id);
        j.put("sku", p.variantSku(i.size));
        j.put("qty_ordered", (double) i.qty);
        j.put("product_parent", Map.of("id", Integer.parseInt(p.id), "sku", p.id, "name", p.name));
        j.put("original_price", Map.of("value", price));
        j.put("item_final_price_ext", Map.of("value", fin));
        j.put("price", Map.of("value", fin));
        j.put("discount_loyalty_telda_tra", null);
        j.put("discount_amount", Map.of("value", Catalog.money(price - fin)));
        j.put("discount_percent", (double) p.discountPercent());
        return j;
    }

    /** The point a store order goes to, under the field of its kind: a delivery point by its provider, or the seller's pickup place. */
    private Map<String, Object> orderPoint(Seller s, String pointId) {
        Map<String, Object> j = new LinkedHashMap<>();
        for (String k : List.of("inpost_point", "shipping_point", "dpd_parcel_shop_point", "speedy_parcel_shop_point", "store_pickup_place")) j.put(k, null);
        if (pointId == null) return j;
        for (Map<String, Object> p : catalog.data.deliveryPoints) {
            if (!pointId.equals(p.get("id"))) continue;
            String provider = (String) p.get("provider");
            Object point = list(points(provider).get("items")).stream().filter(x -> pointId.equals(obj(x).get("parcelshop_id"))).findFirst().orElse(null);
            j.put(switch (provider) {
                case "INPOST" -> "inpost_point";
                case "DPDPARCELSHOP" -> "dpd_parcel_shop_point";
                case "SPEEDYPARCELSHOP" -> "speedy_parcel_shop_point";
                default -> "shipping_point";
            }, point);
        }
        for (Map<String, Object> pp : s.pickupPoints) {
            if (pointId.equals(pp.get("id"))) j.put("store_pickup_place", Map.of("localized_infos", List.of(Map.of("name", pp.get("name")))));
        }
        return j;
    }

    private List<Object> contentElements(Map<String, Object> input, Ctx ctx) {
        String zone = str(input.get("zone"));
        String type = str(input.get("type"));
        List<Object> codes = list(input.get("codes"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : catalog.data.content) {
            if (!e.get("zone").equals(zone) || (type != null && !type.equals(e.get("type")))) continue;
            Object cat = e.get("filters") == null ? null : obj(e.get("filters")).get("category");
            if (!codes.isEmpty() && !codes.contains(e.get("code")) && !codes.contains(cat)) continue;
            String t = switch ((String) e.get("type")) {
                case "banner" -> "AppContentBanner";
                case "text" -> "AppContentText";
                default -> "AppContentProductBanner";
            };
            Map<String, Object> j = typed(t);
            j.put("counter_date_from", counterDate(e.get("counter_from_hours")));
            j.put("counter_date_to", counterDate(e.get("counter_to_hours")));
            j.put("name", e.get("name"));
            j.put("code", e.get("code"));
            j.put("type", e.get("type"));
            // Every content element gets the same fixed update time, whatever its catalog entry
            // holds.
            j.put("updated_at", "2024-06-01 00:00:00");
            j.put("text", Map.of("content", e.get("content"), "hasEmphasis", false));
            j.put("image", Map.of("url", ctx.baseUrl() + "media/banner/" + e.get("code") + ".png", "alt", e.get("name")));
            if (t.equals("AppContentText")) {
                j.put("content", Map.of("content", e.get("content"), "hasEmphasis", false));
            } else {
                Map<String, Object> content = new LinkedHashMap<>();
                content.put("color", e.get("color"));
                content.put("content", e.get("content"));
                content.put("coupon_code", e.get("coupon_code"));
                content.put("external_url", null);
                content.put("hasEmphasis", false);
                for (String k : List.of("first_text", "second_text", "third_text", "fourth_text", "fifth_text", "sixth_text")) content.put(k, e.get(k));
                j.put("content", content);
            }
            Map<String, Object> filters = typed("AppContentFilter");
            filters.put("category", cat);
            filters.put("parameters", e.get("filters") == null || obj(e.get("filters")).get("parameters") == null ? List.of() : obj(e.get("filters")).get("parameters"));
            filters.put("sort_options", List.of());
            j.put("filters", e.get("filters") == null ? null : filters);
            j.put("link", e.get("link"));
            j.put("products", e.get("products") == null ? List.of() : e.get("products"));
            j.put("conditions", "");
            out.add(j);
        }
        return out;
    }

    /** The "mobile-bf" category tree: the catalog's content entry of type category_tree, its nodes numbered in order. */
    private Map<String, Object> bfTree(Ctx ctx) {
        Map<String, Object> root = bfNode(0, "mobile-bf", "mobile-bf", "mobile-bf", null);
        int[] ids = {0};
        root.put("children", catalog.data.content.stream().filter(e -> "category_tree".equals(e.get("type")) && "mobile-bf".equals(e.get("zone")))
                .flatMap(e -> list(e.get("children")).stream()).map(x -> bfCategory(obj(x), ids)).collect(Collectors.toList()));
        return root;
    }

    private Map<String, Object> bfCategory(Map<String, Object> c, int[] ids) {
        Map<String, Object> node = bfNode(++ids[0], str(c.get("name")), str(c.get("url_key")),
                c.get("custom_url_path") != null ? str(c.get("custom_url_path")) : str(c.get("url_key")), str(c.get("pim_id")));
        node.put("children", list(c.get("children")).stream().map(x -> bfCategory(obj(x), ids)).collect(Collectors.toList()));
        return node;
    }

    /** A counter's date the given number of hours from now, in UTC as the app reads it (yyyy-MM-dd HH:mm:ss), or null. */
    private static String counterDate(Object hours) {
        if (hours == null) return null;
        long at = System.currentTimeMillis() + Math.round(((Number) hours).doubleValue() * 3_600_000);
        return utc(at);
    }

    private static Map<String, Object> bfNode(int id, String name, String urlKey, String urlPath, String pimId) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", id);
        n.put("name", name);
        n.put("url_key", urlKey);
        n.put("canonical_url", urlPath);
        n.put("url_path", urlPath);
        n.put("url_suffix", "");
        n.put("include_in_menu", 1);
        n.put("custom_url_path", urlPath);
        n.put("display_name", name);
        n.put("pim_id", pimId);
        n.put("meta_title", name);
        n.put("custom_subtitle", null);
        return n;
    }

    /** Reads a shop web link: /p/<url key> names a product, a category path names a listing (with its products). */
    private Map<String, Object> deepLink(String url, Market m) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("product_id", null);
        j.put("products", null);
        j.put("filters", null);
        if (url == null) return j;
        String path = url.replaceFirst("^[a-z]+://[^/]+", "").replaceFirst("[?#].*$", "").replaceAll("^/+|/+$", "");
        Product byId = catalog.product(path);
        if (byId != null && byId.id.equals(path)) {
            // a bare product id, as the catalog's banners link to a product
            j.put("product_id", byId.id);
            return j;
        }
        if (path.contains("p/")) {
            String key = path.substring(path.lastIndexOf("p/") + 2);
            for (Product p : catalog.data.products) {
                if (key.equals(Catalog.slug(p.name) + "-" + p.id) || key.endsWith("-" + p.id) || key.equals(p.id)) j.put("product_id", p.id);
            }
            return j;
        }
        for (Category c : catalog.allCategories()) {
            for (String loc : c.labels.keySet()) {
                if (path.equals(catalog.categoryUrl(c, loc)) || path.equals(c.code)) {
                    Map<String, Object> filters = typed("AppContentFilter");
                    filters.put("category", c.code);
                    filters.put("parameters", List.of());
                    filters.put("sort_options", List.of());
                    j.put("filters", filters);
                    j.put("products", catalog.data.products.stream().filter(p -> catalog.inCategory(p, c.code)).map(p -> p.id).collect(Collectors.toList()));
                    return j;
                }
            }
        }
        return j;
    }

    private Map<String, Object> productReviews(List<Object> skus, Map<String, Object> pagination) {
        int page = pagination.get("currentPage") == null ? 1 : Math.max(1, num(pagination.get("currentPage")));
        int size = pagination.get("pageSize") == null ? 10 : Math.max(1, num(pagination.get("pageSize")));
        List<Object> errors = new ArrayList<>();
        List<Object> out = new ArrayList<>();
        for (Object o : skus) {
            Product p = catalog.product(str(o));
            if (p == null) {
                errors.add(Map.of("message", "Product not found", "sku", str(o)));
                continue;
            }
            List<Map<String, Object>> mine = reviews.stream().filter(r -> p.id.equals(r.get("sku"))).collect(Collectors.toList());
            double avg = mine.stream().mapToInt(r -> num(r.get("rating"))).average().orElse(0);
            List<Object> votes = new ArrayList<>();
            for (int v = 1; v <= 5; v++) {
                final int vote = v;
                votes.add(Map.of("count", (int) mine.stream().filter(r -> num(r.get("rating")) == vote).count(), "vote", vote));
            }
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("averageRatings", List.of(Map.of("code", "overall", "value", Math.round(avg * 10) / 10.0)));
            j.put("items", mine.stream().skip((long) (page - 1) * size).limit(size).map(r -> Map.of(
                    "content", r.get("content"), "ratings", List.of(Map.of("code", "overall", "value", num(r.get("rating")))),
                    "createdAt", r.get("created"))).collect(Collectors.toList()));
            j.put("pagination", Map.of("currentPage", page, "pageSize", size, "totalPages", (mine.size() + size - 1) / size));
            j.put("ratingCodes", List.of("overall"));
            j.put("ratings", List.of(Map.of("code", "overall", "values", votes)));
            j.put("sku", p.id);
            j.put("summaryCounts", List.of(Map.of("code", "overall", "value", mine.size())));
            j.put("totalCount", mine.size());
            out.add(j);
        }
        Map<String, Object> res = typed("ProductReviewsResponse");
        res.put("errors", errors);
        res.put("reviews", out);
        return res;
    }

    static String now() {
        return utc(System.currentTimeMillis());
    }

    /** The time as the app reads the shop's dates: yyyy-MM-dd HH:mm:ss in UTC. */
    private static String utc(long at) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(at));
    }

    // ---------------------------------------------------------------- loose JSON values

    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return o.toString();
    }

    static int num(Object o) {
        if (o instanceof Number n) return n.intValue();
        if (o == null) return 0;
        try {
            return (int) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            throw new GqlError("Invalid number \"" + o + "\"", "BAD_USER_INPUT");
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return o instanceof Map<?, ?> m ? (Map<String, Object>) m : Map.of();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List<?> l ? (List<Object>) l : List.of();
    }
}
