/*
 * Supplies a fixed WalkthroughResponse built from JSON text held in the code, either directly or
 * passed through f_2.e. getMockResponse sets up a new n_2 object on every call, gets an object
 * from it through a(), and hands that object's b method the text together with
 * WalkthroughResponse.class. getObservableMockResponse hands that same result to f_2.e. Nothing is
 * kept between calls, so each call repeats the whole setup.
 */
package com.ixlera.sdk.injector.net.model.inject.walkthrough.mock;

import com.ixlera.sdk.core.utils.UtcDateTypeAdapter;
import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;

import g9.h_2;
import g9.i;
import g9.n_2;

import java.util.Objects;

import wp.f_2;

/**
 * Has no fields and only static methods, so callers use it without creating an instance.
 */
public class WalkthroughMockResponse {

    /**
     * The result is cast to WalkthroughResponse, so if b returns an object of any other type the
     * cast throws ClassCastException. No call in the chain is wrapped in a try, so any exception
     * reaches the caller. The campaign object in the text carries variant_id 99 along with string
     * values for hash_id, title and type.
     */
    public static WalkthroughResponse getMockResponse() {
        // A new n_2 on each call means settings made during one call never carry into the next.
        n_2 gsonBuilder = new n_2();
        // Read as SimpleDateFormat pattern letters, this is a four-digit year, two-digit month and
        // day, a literal T, 24-hour hours, minutes and seconds, three-digit milliseconds and a
        // literal Z, since the quoted Z is text rather than a zone letter.
        gsonBuilder.c("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        gsonBuilder.b(new UtcDateTypeAdapter());
        // Assigns field c directly; Java keeps fields and methods in separate namespaces, so this
        // is distinct from the c method called above.
        gsonBuilder.c = h_2.IDENTITY;
        // i.e is read once into a local, so the null check and the assignment below use the same
        // value.
        i numberPolicy = i.e;
        // Objects.requireNonNull throws NullPointerException here if i.e is null, so this method
        // never stores a null in field l.
        Objects.requireNonNull(numberPolicy);
        gsonBuilder.l = numberPolicy;

        // The top-level keys id, type, is_loop_enabled, are_indicators_visible, campaign and pages
        // match the SerializedName keys on WalkthroughResponse's fields, and both flags are true.
        // The pages array holds five objects with index values -5, -4, 5, 6 and 7. The first is of
        // type image_as_background and has background, image, button, close_button and action. The
        // next three are image_with_text_atop and the last is image_with_text_below, and these
        // four also carry header and description. Only the first action has type OPEN_URL; the
        // other four share the same pipe-separated type and item strings.
        return (WalkthroughResponse) gsonBuilder.a().b("{\n" +
                "  \"id\": \"some_id2\",\n" +
                "  \"type\": \"walkthrough\",\n" +
                "  \"is_loop_enabled\": true,\n" +
                "  \"are_indicators_visible\": true,\n" +
                "  \"campaign\": {\n" +
                "    \"variant_id\": 99,\n" +
                "    \"hash_id\": \"some_hash\",\n" +
                "    \"title\": \"title\",\n" +
                "    \"type\": \"type\"\n" +
                "  },\n" +
                "  \"pages\": [\n" +
                "    {\n" +
                "      \"index\": -5,\n" +
                "      \"type\": \"image_as_background\",\n" +
                "      \"background\": {\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"alpha\": 0.9\n" +
                "      },\n" +
                "      \"image\": {\n" +
                "        \"url\": \"https://www.hdwallback.net/wp-content/uploads/2017/11/4k-Nature-Wallpaper-dog-images-2048x2048.jpg\"\n" +
                "      },\n" +
                "      \"button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"text\": \"Sample text1\",\n" +
                "        \"text_color\": \"#ffffff\",\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"corner_radius\": 20\n" +
                "      },\n" +
                "      \"close_button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"alignment\": \"left | right\"\n" +
                "      },\n" +
                "      \"action\": {\n" +
                "        \"type\": \"OPEN_URL\",\n" +
                "        \"item\": \"http://wp.pl/\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": -4,\n" +
                "      \"type\": \"image_with_text_atop\",\n" +
                "      \"background\": {\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"alpha\": 0.9\n" +
                "      },\n" +
                "      \"image\": {\n" +
                "        \"url\": \"https://wallpaper.wiki/wp-content/uploads/2017/04/wallpaper.wiki-Funny-ipad-images-2048x2048-PIC-WPD0012184.jpg\"\n" +
                "      },\n" +
                "      \"header\": {\n" +
                "        \"text\": \"Sample text\",\n" +
                "        \"alpha\": 0.4,\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"size\": 18\n" +
                "      },\n" +
                "      \"description\": {\n" +
                "        \"text\": \"Sample text\",\n" +
                "        \"alpha\": 1,\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"size\": 21\n" +
                "      },\n" +
                "      \"button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"text\": \"Sample text2\",\n" +
                "        \"text_color\": \"#ffffff\",\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"corner_radius\": 20\n" +
                "      },\n" +
                "      \"close_button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"alignment\": \"left | right\"\n" +
                "      },\n" +
                "      \"action\": {\n" +
                "        \"type\": \"url | deep_link\",\n" +
                "        \"item\": \"http://wp.pl/ | sample_deep_link\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 5,\n" +
                "      \"type\": \"image_with_text_atop\",\n" +
                "      \"background\": {\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"alpha\": 0.9\n" +
                "      },\n" +
                "      \"image\": {\n" +
                "        \"url\": \"https://cdn.hasselblad.com/ac37ce86f144e6bd4c4dede9eece3c6df3c1ea97_pat-example-h6d-50c-sample1.jpg\"\n" +
                "      },\n" +
                "      \"header\": {\n" +
                "        \"text\": \"Sample text\",\n" +
                "        \"alpha\": 0.4,\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"size\": 18\n" +
                "      },\n" +
                "      \"description\": {\n" +
                "        \"text\": \"Sample text3\",\n" +
                "        \"alpha\": 1,\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"size\": 21\n" +
                "      },\n" +
                "      \"button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"text\": \"Sample text2\",\n" +
                "        \"text_color\": \"#ffffff\",\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"corner_radius\": 20\n" +
                "      },\n" +
                "      \"close_button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"alignment\": \"left | right\"\n" +
                "      },\n" +
                "      \"action\": {\n" +
                "        \"type\": \"url | deep_link\",\n" +
                "        \"item\": \"http://wp.pl/ | sample_deep_link\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 6,\n" +
                "      \"type\": \"image_with_text_atop\",\n" +
                "      \"background\": {\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"alpha\": 0.9\n" +
                "      },\n" +
                "      \"image\": {\n" +
                "        \"url\": \"https://wallpaper.wiki/wp-content/uploads/2017/05/wallpaper.wiki-All-New-HD-Images-Free-Download-PIC-WPE0013042.jpg\"\n" +
                "      },\n" +
                "      \"header\": {\n" +
                "        \"text\": \"Sample text\",\n" +
                "        \"alpha\": 0.4,\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"size\": 18\n" +
                "      },\n" +
                "      \"description\": {\n" +
                "        \"text\": \"Sample text3\",\n" +
                "        \"alpha\": 1,\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"size\": 21\n" +
                "      },\n" +
                "      \"button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"text\": \"Sample text2\",\n" +
                "        \"text_color\": \"#ffffff\",\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"corner_radius\": 20\n" +
                "      },\n" +
                "      \"close_button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"alignment\": \"left | right\"\n" +
                "      },\n" +
                "      \"action\": {\n" +
                "        \"type\": \"url | deep_link\",\n" +
                "        \"item\": \"http://wp.pl/ | sample_deep_link\"\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 7,\n" +
                "      \"type\": \"image_with_text_below\",\n" +
                "      \"background\": {\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"alpha\": 0.9\n" +
                "      },\n" +
                "      \"image\": {\n" +
                "        \"url\": \"https://cdn101.picsart.com/208858007001202.jpg?r1024x1024\"\n" +
                "      },\n" +
                "      \"header\": {\n" +
                "        \"text\": \"Sample text\",\n" +
                "        \"alpha\": 0.4,\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"size\": 18\n" +
                "      },\n" +
                "      \"description\": {\n" +
                "        \"text\": \"Sample text\",\n" +
                "        \"alpha\": 1,\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"size\": 21\n" +
                "      },\n" +
                "      \"button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"text\": \"Sample text3\",\n" +
                "        \"text_color\": \"#ffffff\",\n" +
                "        \"color\": \"#123456\",\n" +
                "        \"corner_radius\": 20\n" +
                "      },\n" +
                "      \"close_button\": {\n" +
                "        \"is_enabled\": true,\n" +
                "        \"alignment\": \"left | right\"\n" +
                "      },\n" +
                "      \"action\": {\n" +
                "        \"type\": \"url | deep_link\",\n" +
                "        \"item\": \"http://wp.pl/ | sample_deep_link\"\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}", WalkthroughResponse.class);
    }

    /**
     * getMockResponse runs in full before f_2.e is called, because Java evaluates arguments first,
     * so any exception it throws leaves this method before f_2.e is reached.
     */
    public static f_2<WalkthroughResponse> getObservableMockResponse() {
        return f_2.e(getMockResponse());
    }
}
