// Stand-in for RxHttp (rxhttp.wrapper.param), not served by the registry: a base url and
// form POST requests, sent with OkHttp.
package rxhttp.wrapper.param;

import java.util.Locale;

public class RxHttp {

    private static volatile String baseUrl = "";

    private RxHttp() {
    }

    public static void setBaseUrl(String baseUrl) {
        RxHttp.baseUrl = baseUrl == null ? "" : baseUrl;
    }

    /**
     * A form POST to url (formatted with formatArgs when given); a url that is not absolute
     * is appended to the base url.
     */
    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        String path = formatArgs != null && formatArgs.length > 0 ? String.format(url, formatArgs) : url;
        return new RxHttpFormParam(resolve(path));
    }

    private static String resolve(String url) {
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return url;
        }
        String base = baseUrl;
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        if (!base.isEmpty() && !base.endsWith("/") && !url.startsWith("/")) {
            return base + "/" + url;
        }
        return base + url;
    }
}
