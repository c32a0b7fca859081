/*
 * Holds a mutable static base URL, set in a static initializer.
 */
package config;

public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();

    public static String baseUrl;

    private ApiConfig (){

    }

    static {
        baseUrl = "https://api.service.example";
    }
}
