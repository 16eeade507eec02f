package smartservice.mx.fielderagent.di

/**
 * Retrofit requires a base URL that ends with "/", so the trailing slash must stay.
 */
val LOGIN_URL = "https://login-gateway.example/v6/"

/**
 * Also used as a Retrofit base URL, so it must keep its trailing slash.
 */
val URL = "https://agent-gateway.example/v6/"
