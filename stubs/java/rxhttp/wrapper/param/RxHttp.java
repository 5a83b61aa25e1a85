// Stand-in for RxHttp (rxhttp.wrapper.param), which the registry does not serve: form POSTs to the
// base address, sent with OkHttp.
package rxhttp.wrapper.param;

public class RxHttp {

    private static String baseUrl = "";

    public static void setBaseUrl(String baseUrl) {
        RxHttp.baseUrl = baseUrl;
    }

    /**
     * A form POST to path, relative to the base address.
     */
    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(baseUrl + path);
    }
}
