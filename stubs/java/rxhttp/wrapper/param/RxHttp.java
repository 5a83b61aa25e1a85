// Stand-in for RxHttp (rxhttp.wrapper.param), which the registry does not serve: form POSTs to the
// base address, sent with OkHttp.
package rxhttp.wrapper.param;

public class RxHttp {

    private static String baseUrl = "";

    public static void setBaseUrl(String baseUrl) {
        RxHttp.baseUrl = baseUrl;
    }

    /**
     * A form POST to url, formatted with formatArgs; a relative url follows the base address.
     */
    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        String path = String.format(url, formatArgs);
        return new RxHttpFormParam(path.startsWith("http") ? path : baseUrl + path);
    }
}
