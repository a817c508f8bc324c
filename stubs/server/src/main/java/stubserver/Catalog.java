package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The shop-server stand-in's catalog, read from catalog.json, and the REST search API built on it
 * (rest/search/api/v3.1/: products, search, autocomplete, navigation-categories, stores/{id}) in
 * the JSON shape of the app's Moshi models (SearchResponseProduct, CategorySearchResponse, ...).
 */
final class Catalog {

    static final class Market {
        String store;
        String locale;
        String currency;
        double rate;
        String country;
    }

    static final class Seller {
        String id;
        String name;
        boolean internal;
        String taxNumber;
        Map<String, Object> address;
        String returnPolicy;
        String privacyPolicy;
        List<Map<String, Object>> pickupPoints;
    }

    static final class Category {
        String code;
        Map<String, String> labels;
        List<Category> children = new ArrayList<>();
        transient Category parent;
        /** The code the app knows a main category by (its constants: 10000 women, 10287 men, 10496 kids). */
        String pimCode;

        String apiCode() {
            return pimCode != null ? pimCode : code;
        }
        /** A sub-category by product type (e.g. "Ankle boots") holds the products of its parent that have this type. */
        String type;

        String label(String locale) {
            return labels.getOrDefault(locale, labels.values().iterator().next());
        }
    }

    static final class Brand {
        String code;
        String label;
    }

    static final class Product {
        String id;
        String name;
        String brand;
        String category;
        String type;
        Map<String, String> color;
        String picture;
        double price;
        double finalPrice;
        String sizeAttr;
        LinkedHashMap<String, Integer> sizes;
        String seller;
        String group;
        String ean;
        String created;
        boolean isNew;
        /** The lowest price of the 30 days before the promotion; absent: the lowest of the current prices. */
        Double minimalPrice;
        /** A size table: a metric attribute (code, label) and its value in cm per size. */
        SizeTable sizeTable;

        String variantSku(String size) {
            return id + "-" + size;
        }

        int stock() {
            return sizes.values().stream().mapToInt(Integer::intValue).sum();
        }

        int discountPercent() {
            return (int) Math.round((price - finalPrice) * 100 / price);
        }
    }

    static final class SizeTable {
        String code;
        String label;
        Map<String, Double> values;
    }

    static final class Data {
        List<Market> markets;
        List<Seller> sellers;
        List<Category> categories;
        List<Brand> brands;
        List<Product> products;
        List<Map<String, Object>> coupons;
        List<Map<String, Object>> shippingMethods;
        List<Map<String, Object>> paymentMethods;
        List<Map<String, Object>> deliveryPoints;
        Map<String, Object> club;
        List<Map<String, Object>> agreements;
        List<Map<String, Object>> orderStatuses;
        List<Map<String, Object>> content;
        List<Map<String, Object>> reviews;
        List<Map<String, Object>> accounts;
        String rootCategory;
        /** Looks: products styled together (the product page's stylization), by code. */
        List<Map<String, Object>> stylings;
    }

    final Data data;
    private final Map<String, Category> categoriesByCode = new LinkedHashMap<>();

    Catalog(Data data) {
        this.data = data;
        for (Category top : data.categories) index(top, null);
    }

    static Catalog load() {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        try (Reader r = new InputStreamReader(Catalog.class.getResourceAsStream("/catalog.json"), StandardCharsets.UTF_8)) {
            return new Catalog(gson.fromJson(r, Data.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("catalog.json cannot be read", e);
        }
    }

    private void index(Category c, Category parent) {
        c.parent = parent;
        categoriesByCode.put(c.code, c);
        if (c.pimCode != null) categoriesByCode.put(c.pimCode, c);
        for (Category child : c.children) index(child, c);
    }

    // ---------------------------------------------------------------- look-ups

    Market marketByStore(String store) {
        return data.markets.stream().filter(m -> m.store.equals(store)).findFirst().orElse(data.markets.get(0));
    }

    Market marketByLocale(String locale, String currency) {
        return data.markets.stream().filter(m -> m.locale.equals(locale) && (currency == null || m.currency.equals(currency)))
                .findFirst().orElse(data.markets.stream().filter(m -> m.locale.equals(locale)).findFirst().orElse(data.markets.get(0)));
    }

    Product product(String idOrSku) {
        if (idOrSku == null) return null;
        String id = idOrSku.contains("-") ? idOrSku.substring(0, idOrSku.indexOf('-')) : idOrSku;
        return data.products.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    Seller seller(String id) {
        return data.sellers.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
    }

    Category category(String code) {
        return categoriesByCode.get(code);
    }

    Brand brand(String code) {
        return data.brands.stream().filter(b -> b.code.equals(code)).findFirst().orElse(null);
    }

    List<Category> allCategories() {
        return new ArrayList<>(new LinkedHashSet<>(categoriesByCode.values()));
    }

    /** The category and its parents, top first. */
    List<Category> path(Category c) {
        List<Category> path = new ArrayList<>();
        for (Category x = c; x != null; x = x.parent) path.add(0, x);
        return path;
    }

    /** The code of the look the product is styled in, or null. */
    String styling(Product p) {
        if (data.stylings == null) return null;
        return data.stylings.stream().filter(x -> ((List<?>) x.get("products")).contains(p.id))
                .map(x -> (String) x.get("code")).findFirst().orElse(null);
    }

    boolean inCategory(Product p, String code) {
        Category byType = category(code);
        if (byType != null && byType.type != null) return byType.type.equals(p.type) && inCategory(p, byType.parent.code);
        for (Category c = category(p.category); c != null; c = c.parent) if (c.code.equals(code)) return true;
        return false;
    }

    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    double price(double pln, Market m) {
        return money(pln * m.rate);
    }

    static String slug(String text) {
        String plain = java.text.Normalizer.normalize(text.replace("ł", "l").replace("Ł", "L"), java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    static String imagePath(Product p, int n) {
        return "media/catalog/product/" + p.id + "-" + n + ".png";
    }

    /** Whether every word of the text occurs in the product's name, brand, type, colour or category. */
    boolean matches(Product p, String text) {
        if (text == null || text.isBlank()) return true;
        StringBuilder hay = new StringBuilder(p.name).append(' ').append(p.type).append(' ')
                .append(p.color.get("label")).append(' ').append(brand(p.brand).label).append(' ').append(p.id);
        for (Category c : path(category(p.category))) hay.append(' ').append(String.join(" ", c.labels.values())).append(' ').append(c.code);
        String h = hay.toString().toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!h.contains(word)) return false;
        return true;
    }

    // ---------------------------------------------------------------- REST JSON

    /** A product in the search API's shape; its offers are priced in the market of the request. */
    Map<String, Object> productJson(Product p, Market market) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("images", Map.of("value", List.of(
                Map.of("url", imagePath(p, 1), "family", "packshot_photo"),
                Map.of("url", imagePath(p, 2), "family", "model_photo"))));
        Map<String, Object> prices = new LinkedHashMap<>();
        Map<String, Object> finalPrices = new LinkedHashMap<>();
        Map<String, Object> discounts = new LinkedHashMap<>();
        Map<String, Object> urlKeys = new LinkedHashMap<>();
        Map<String, Object> names = new LinkedHashMap<>();
        for (Market m : data.markets) {
            prices.put(m.locale, Map.of(m.currency, priceElement(price(p.price, m), m.currency, "regular")));
            finalPrices.put(m.locale, Map.of(m.currency, priceElement(price(p.finalPrice, m), m.currency, "final")));
            discounts.put(m.locale, Map.of(m.currency, Map.of("amount", p.discountPercent(), "currency", m.currency, "type", "percent")));
            urlKeys.put(m.locale, slug(p.name) + "-" + p.id);
            names.put(m.locale, p.name);
        }
        values.put("price", Map.of("value", prices));
        values.put("final_price", Map.of("value", finalPrices));
        values.put("discount", Map.of("value", discounts));
        values.put("url_key", Map.of("value", urlKeys));
        values.put("nazwa_wyswietlana_front", Map.of("value", names));
        Brand b = brand(p.brand);
        values.put("manufacturer", Map.of("value", Map.of("code", b.code, "url", b.code, "label", b.label)));
        values.put("product_group_associated", Map.of("value", p.group));
        String look = styling(p);
        if (look != null) {
            values.put("main_styling", Map.of("value", List.of(Map.of("code", look, "url", imagePath(p, 2)))));
            values.put("additional_styling", Map.of("value", List.of(Map.of("code", look, "url", imagePath(p, 2)))));
        }
        values.put("main_color", Map.of("value", Map.of("code", p.color.get("code"), "label", p.color.get("label"))));
        values.put("fason", Map.of("value", Map.of("code", slug(p.type), "label", p.type)));
        boolean shoes = p.sizeAttr.equals("footwear_size");
        values.put("size_type", Map.of("value", Map.of("code", shoes ? "EU" : "INT", "label", shoes ? "EU" : "INT")));
        if (p.isNew) {
            Map<String, Object> badges = new LinkedHashMap<>();
            for (Market m : data.markets) badges.put(m.locale, Map.of("nowosc", Map.of("code", "nowosc", "label", "New")));
            values.put("product_badge", Map.of("value", badges));
        }

        Seller s = seller(p.seller);
        Map<String, Object> variants = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> size : p.sizes.entrySet()) {
            Map<String, Object> variant = new LinkedHashMap<>();
            variant.put("id", p.variantSku(size.getKey()));
            variant.put("stock_quantity", size.getValue());
            variant.put("size", size.getKey());
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("id", "offer-" + p.variantSku(size.getKey()));
            offer.put("store", Map.of("id", s.id, "internal", s.internal, "name", s.name));
            offer.put("final_price", priceElement(price(p.finalPrice, market), market.currency, "final"));
            offer.put("price", priceElement(price(p.price, market), market.currency, "regular"));
            offer.put("quantity", size.getValue());
            offer.put("discount", Map.of("amount", (int) Math.round(price(p.price - p.finalPrice, market)), "currency", market.currency));
            List<Object> offers = List.of(offer);
            variant.put("offers", offers);
            Map<String, Object> variantValues = new LinkedHashMap<>();
            variantValues.put(p.sizeAttr, Map.of("value", Map.of("code", size.getKey(), "label", size.getKey())));
            Double cm = p.sizeTable == null ? null : p.sizeTable.values.get(size.getKey());
            if (cm != null) variantValues.put(p.sizeTable.code, Map.of("metric", "cm", "value", cm));
            variant.put("values", variantValues);
            variants.put(p.variantSku(size.getKey()), variant);
        }
        List<Object> categoryPath = new ArrayList<>();
        for (Category c : path(category(p.category))) {
            Map<String, Object> tr = new LinkedHashMap<>();
            c.labels.forEach((loc, label) -> tr.put(loc, Map.of("label", label)));
            categoryPath.add(Map.of("translations", tr));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", p.id);
        json.put("variants", variants);
        json.put("values", values);
        json.put("family", Map.of("code", p.sizeAttr, "variant_dimension", p.sizeAttr));
        json.put("categories", List.of(categoryPath));
        return json;
    }

    private static Map<String, Object> priceElement(double amount, String currency, String type) {
        return Map.of("amount", amount, "currency", currency, "type", type);
    }

    Map<String, Object> attributes() {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("manufacturer", attribute("select", "manufacturer", "Brand", 1));
        attrs.put("main_color", attribute("select", "main_color", "Colour", 2));
        attrs.put("fason", attribute("select", "fason", "Style", 3));
        for (Product p : data.products) {
            if (p.sizeTable != null) attrs.put(p.sizeTable.code, attribute("metric", p.sizeTable.code, p.sizeTable.label, 4));
        }
        return attrs;
    }

    private static Map<String, Object> attribute(String type, String code, String label, int order) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("type", type);
        a.put("code", code);
        a.put("label", label);
        a.put("visible", true);
        a.put("group", Map.of("code", "szczegoly_produktu", "label", "Product details"));
        a.put("display_order", order);
        a.put("url", code);
        return a;
    }

    /** GET products: by id[] or by one filters[attribute][eq] value. */
    Map<String, Object> products(Map<String, List<String>> q) {
        Market m = marketByLocale(first(q, "locale"), first(q, "currency"));
        List<Product> found = new ArrayList<>();
        List<String> ids = q.getOrDefault("id[]", List.of());
        if (!ids.isEmpty()) {
            for (String id : ids) {
                Product p = product(id);
                if (p != null && !found.contains(p)) found.add(p);
            }
        } else {
            for (Map.Entry<String, List<String>> e : q.entrySet()) {
                if (!e.getKey().startsWith("filters[") || !e.getKey().endsWith("[eq]")) continue;
                String attr = e.getKey().substring(8, e.getKey().indexOf(']'));
                String v = e.getValue().get(0);
                for (Product p : data.products) {
                    boolean hit = switch (attr) {
                        case "product_group_associated" -> v.equals(p.group);
                        case "article_id" -> v.equals(p.ean);
                        case "main_styling", "additional_styling" -> v.equals(styling(p));
                        default -> false;
                    };
                    if (hit) found.add(p);
                }
            }
            int limit = intOr(first(q, "limit"), 10);
            int page = Math.max(1, intOr(first(q, "page"), 1));
            found = found.stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", found.stream().map(p -> productJson(p, m)).collect(Collectors.toList()));
        out.put("attributes", attributes());
        return out;
    }

    /** GET search: text, category, filters, sort and paging over the catalog. */
    Map<String, Object> search(Map<String, List<String>> q) {
        Market m = marketByLocale(first(q, "locale"), first(q, "currency"));
        String text = first(q, "query");
        String categoryCode = first(q, "categories[]");
        Category cat = categoryCode == null ? null : category(categoryCode);
        if (categoryCode != null && cat == null) {
            // a category may also be asked for by its label or url key
            cat = allCategories().stream().filter(c -> c.labels.values().stream().anyMatch(l -> slug(l).equals(slug(categoryCode))))
                    .findFirst().orElse(null);
        }
        final Category category = cat;
        List<Product> base = data.products.stream()
                .filter(p -> matches(p, text))
                .filter(p -> categoryCode == null || categoryCode.equals(data.rootCategory) || (category != null && inCategory(p, category.code)))
                .collect(Collectors.toList());

        // selected filters: filters[attr][in|begins][i]=value, filters[attr][range]=min-max
        Map<String, Set<String>> selected = new LinkedHashMap<>();
        Map<String, String> ranges = new LinkedHashMap<>();
        Map<String, String> conditions = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith("filters[")) continue;
            String[] parts = k.substring(8).split("\\]\\[|\\]");
            if (parts.length < 2) continue;
            if (parts[1].equals("range")) ranges.put(parts[0], e.getValue().get(0));
            else {
                conditions.put(parts[0], parts[1]);
                selected.computeIfAbsent(parts[0], x -> new LinkedHashSet<>()).addAll(e.getValue());
            }
        }
        List<Product> hits = base.stream().filter(p -> passes(p, selected, conditions, ranges, m, null)).collect(Collectors.toList());

        String sortType = first(q, "sortType");
        boolean desc = "desc".equalsIgnoreCase(first(q, "sortOrder"));
        Comparator<Product> order = null;
        if ("price".equals(sortType)) order = Comparator.comparingDouble(p -> p.finalPrice);
        else if ("created".equals(sortType)) order = Comparator.comparing(p -> p.created);
        if (order != null) hits.sort(desc ? order.reversed() : order);

        int limit = intOr(first(q, "limit"), 20);
        int page = Math.max(1, intOr(first(q, "page"), 1));
        List<Object> pageItems = hits.stream().skip((long) (page - 1) * limit).limit(limit)
                .map(p -> productJson(p, m)).collect(Collectors.toList());

        Map<String, Object> out = new LinkedHashMap<>();
        out.put("navigation", Map.of("tree", tree(category, m.locale, base)));
        List<Object> sorts = new ArrayList<>();
        sorts.add(sortOption("default", "", "Recommended", sortType == null || sortType.equals("default")));
        sorts.add(sortOption("created", "desc", "Newest", "created".equals(sortType)));
        sorts.add(sortOption("price", "asc", "Price: low to high", "price".equals(sortType) && !desc));
        sorts.add(sortOption("price", "desc", "Price: high to low", "price".equals(sortType) && desc));
        out.put("sort_options", sorts);
        out.put("total", hits.size());
        out.put("products", pageItems);
        out.put("items", pageItems);
        out.put("filters", filters(base, selected, conditions, ranges, m));
        Map<String, Object> queryFilters = new LinkedHashMap<>();
        selected.forEach((attr, vals) -> {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("attribute", attr);
            f.put("in", vals);
            queryFilters.put(attr, f);
        });
        ranges.forEach((attr, range) -> {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("attribute", attr);
            f.put("range", range);
            queryFilters.put(attr, f);
        });
        out.put("search_query", Map.of("filters", queryFilters));
        out.put("attributes", attributes());
        return out;
    }

    /** Whether the product passes all the filters, leaving out the one named by skip (for its own counts). */
    private boolean passes(Product p, Map<String, Set<String>> selected, Map<String, String> conditions,
                           Map<String, String> ranges, Market m, String skip) {
        for (Map.Entry<String, Set<String>> e : selected.entrySet()) {
            if (e.getKey().equals(skip)) continue;
            boolean begins = "begins".equals(conditions.get(e.getKey()));
            Set<String> values = attributeValues(p, e.getKey());
            Predicate<String> hit = v -> begins ? values.stream().anyMatch(x -> x.startsWith(v)) : values.contains(v);
            if (e.getValue().stream().noneMatch(hit)) return false;
        }
        for (Map.Entry<String, String> e : ranges.entrySet()) {
            if (e.getKey().equals(skip)) continue;
            String[] mm = e.getValue().split("-", -1);
            double min = mm[0].isEmpty() ? Double.NEGATIVE_INFINITY : Double.parseDouble(mm[0]);
            double max = mm.length < 2 || mm[1].isEmpty() ? Double.POSITIVE_INFINITY : Double.parseDouble(mm[1]);
            double v = e.getKey().equals("discount") ? p.discountPercent() : price(p.finalPrice, m);
            if (v < min || v > max) return false;
        }
        return true;
    }

    private Set<String> attributeValues(Product p, String attr) {
        return switch (attr) {
            case "manufacturer_with_collection", "manufacturer" -> Set.of(p.brand);
            case "kolor", "main_color" -> Set.of(p.color.get("code"));
            case "fason" -> Set.of(slug(p.type));
            default -> attr.equals(p.sizeAttr) ? p.sizes.keySet() : Set.of();
        };
    }

    private Map<String, Object> filters(List<Product> base, Map<String, Set<String>> selected, Map<String, String> conditions,
                                        Map<String, String> ranges, Market m) {
        Map<String, Object> out = new LinkedHashMap<>();
        List<Product> priced = base.stream().filter(p -> passes(p, selected, conditions, ranges, m, "final_price")).collect(Collectors.toList());
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("type", "range");
        price.put("min", (int) Math.floor(priced.stream().mapToDouble(p -> price(p.finalPrice, m)).min().orElse(0)));
        price.put("max", (int) Math.ceil(priced.stream().mapToDouble(p -> price(p.finalPrice, m)).max().orElse(0)));
        price.put("options", null);
        price.put("code", "final_price");
        price.put("label", "Price");
        price.put("url", "final_price");
        price.put("selected", ranges.containsKey("final_price"));
        out.put("final_price", price);
        multiselect(out, "manufacturer_with_collection", "Brand", base, selected, conditions, ranges, m,
                p -> List.of(p.brand), code -> brand(code).label);
        multiselect(out, "kolor", "Colour", base, selected, conditions, ranges, m,
                p -> List.of(p.color.get("code")), code -> data.products.stream().filter(p -> p.color.get("code").equals(code))
                        .findFirst().map(p -> p.color.get("label")).orElse(code));
        multiselect(out, "clothes_size", "Size", base, selected, conditions, ranges, m,
                p -> p.sizeAttr.equals("clothes_size") ? new ArrayList<>(p.sizes.keySet()) : List.of(), code -> code);
        multiselect(out, "footwear_size", "Shoe size", base, selected, conditions, ranges, m,
                p -> p.sizeAttr.equals("footwear_size") ? new ArrayList<>(p.sizes.keySet()) : List.of(), code -> code);
        return out;
    }

    private void multiselect(Map<String, Object> out, String attr, String label, List<Product> base,
                             Map<String, Set<String>> selected, Map<String, String> conditions, Map<String, String> ranges,
                             Market m, java.util.function.Function<Product, List<String>> values,
                             java.util.function.Function<String, String> labelOf) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Product p : base) {
            if (!passes(p, selected, conditions, ranges, m, attr)) continue;
            for (String v : values.apply(p)) counts.merge(v, 1, Integer::sum);
        }
        if (counts.isEmpty()) return;
        List<Object> options = new ArrayList<>();
        Set<String> chosen = selected.getOrDefault(attr, Set.of());
        counts.keySet().stream().sorted().forEach(code -> {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("code", code);
            o.put("label", labelOf.apply(code));
            o.put("url", code);
            o.put("product_count", counts.get(code));
            o.put("selected", chosen.contains(code));
            options.add(o);
        });
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("type", "multiselect");
        f.put("min", null);
        f.put("max", null);
        f.put("options", options);
        f.put("code", attr);
        f.put("label", label);
        f.put("url", attr);
        f.put("selected", !chosen.isEmpty());
        out.put(attr, f);
    }

    private static Map<String, Object> sortOption(String code, String order, String label, boolean selected) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("code", code);
        s.put("order", order);
        s.put("label", label);
        s.put("selected", selected);
        return s;
    }

    private Map<String, Object> tree(Category selected, String locale, List<Product> base) {
        Map<String, Object> tree = new LinkedHashMap<>();
        tree.put("items", data.categories.stream().map(c -> searchChild(c, locale, base, true)).collect(Collectors.toList()));
        tree.put("bread_crumbs", selected == null ? List.of()
                : path(selected).stream().map(c -> searchChild(c, locale, base, false)).collect(Collectors.toList()));
        List<Category> level = selected == null ? data.categories : selected.children;
        tree.put("categories", level.stream().map(c -> searchChild(c, locale, base, true)).collect(Collectors.toList()));
        return tree;
    }

    private Map<String, Object> searchChild(Category c, String locale, List<Product> base, boolean withChildren) {
        Map<String, Object> child = new LinkedHashMap<>();
        child.put("products_count", base.stream().filter(p -> inCategory(p, c.code)).count());
        child.put("children", withChildren ? c.children.stream().map(x -> searchChild(x, locale, base, true)).collect(Collectors.toList()) : List.of());
        child.put("id", c.apiCode());
        Map<String, Object> tr = new LinkedHashMap<>();
        c.labels.forEach((loc, label) -> tr.put(loc, Map.of("label", label, "url", categoryUrl(c, loc), "locale", loc)));
        child.put("translations", tr);
        return child;
    }

    String categoryUrl(Category c, String locale) {
        return path(c).stream().map(x -> slug(x.label(locale))).collect(Collectors.joining("/"));
    }

    /** GET autocomplete: categories whose names, or whose products, match the text. */
    Map<String, Object> autocomplete(Map<String, List<String>> q) {
        Market m = marketByLocale(first(q, "locale"), first(q, "currency"));
        String text = first(q, "query") == null ? "" : first(q, "query").trim().toLowerCase(Locale.ROOT);
        Set<Category> hits = new LinkedHashSet<>();
        if (!text.isEmpty()) {
            for (Category c : allCategories()) {
                if (c.label(m.locale).toLowerCase(Locale.ROOT).contains(text) && !c.children.isEmpty()) hits.addAll(c.children);
                else if (c.label(m.locale).toLowerCase(Locale.ROOT).contains(text)) hits.add(c);
            }
            for (Product p : data.products) if (matches(p, text)) hits.add(category(p.category));
        }
        List<Object> categories = new ArrayList<>();
        for (Category c : hits) {
            String value = "All / " + path(c).stream().map(x -> x.label(m.locale)).collect(Collectors.joining(" / "));
            categories.add(Map.of("value", value, "slug", c.code));
        }
        return Map.of("categories", categories);
    }

    /** GET navigation-categories: the category tree with product counts, under one root whose children are the genders. */
    Map<String, Object> navigationCategories() {
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("products_count", data.products.size());
        root.put("code", "root");
        root.put("id", "root");
        root.put("translations", Map.of());
        root.put("children", data.categories.stream().map(this::categoryResponse).collect(Collectors.toList()));
        return Map.of("items", List.of(root));
    }

    private Map<String, Object> categoryResponse(Category c) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("products_count", data.products.stream().filter(p -> inCategory(p, c.code)).count());
        json.put("code", c.apiCode());
        json.put("id", c.apiCode());
        Map<String, Object> tr = new LinkedHashMap<>();
        c.labels.forEach((loc, label) -> tr.put(loc, Map.of("label", label, "url", categoryUrl(c, loc))));
        json.put("translations", tr);
        json.put("children", c.children.stream().map(this::categoryResponse).collect(Collectors.toList()));
        return json;
    }

    /** GET stores/{id}: a seller, or null when there is none. */
    Map<String, Object> store(String id) {
        Seller s = seller(id);
        if (s == null) return null;
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("address", s.address);
        details.put("tax_number", s.taxNumber);
        details.put("return_policy", s.returnPolicy);
        details.put("privacy_policy", s.privacyPolicy);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", s.id);
        json.put("name", s.name);
        json.put("details", details);
        json.put("internal", s.internal);
        return json;
    }

    static String first(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
