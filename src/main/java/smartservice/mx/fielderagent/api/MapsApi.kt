/*
 * Retrofit interface for a single Directions request that returns the route response for two
 * points and an API key.
 */
package smartservice.mx.fielderagent.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import smartservice.mx.fielderagent.model.polyline.PolylineRes

/**
 * Google Directions API, resolved against the directions base URL set in NetworkModule. Origin and
 * destination are "lat,lng" strings.
 */
@JvmSuppressWildcards
interface MapsApi {

    /**
     * A relative path appended to the base URL; because the result is a Response, non-2xx replies
     * do not throw, so callers check isSuccessful.
     */
    @GET("json")
    suspend fun getPolyline(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String
    ): Response<PolylineRes>
}
