/*
 * Suspend Retrofit calls that all POST to "user/login_user_manager" and are told apart only by
 * their body models. loginAsync and refreshToken both decode into LoginRes, while recoverPassword
 * yields only CommonRes. Non-2xx replies arrive as Response values to check, not as exceptions.
 */
package smartservice.mx.fielderagent.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.login.LoginReq
import smartservice.mx.fielderagent.model.login.LoginRes
import smartservice.mx.fielderagent.model.login.RecoverPasswordReq
import smartservice.mx.fielderagent.model.login.RefreshTokenReq

@JvmSuppressWildcards
interface LoginApi {

    @POST("user/login_user_manager")
    suspend fun loginAsync(
        @Body loginReq: LoginReq
    ): Response<LoginRes>

    @POST("user/login_user_manager")
    suspend fun refreshToken(
        @Body refreshTokenReq: RefreshTokenReq
    ): Response<LoginRes>

    @POST("user/login_user_manager")
    suspend fun recoverPassword(
        @Body recoverPasswordReq: RecoverPasswordReq
    ): Response<CommonRes>
}
