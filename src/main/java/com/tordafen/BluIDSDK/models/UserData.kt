package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigInteger

/**
 * Class that handles the authorization response
 *
 * @property accessToken: String -> the access token
 * @property tokenType: String -> the access token type
 * @property expiresIn: BigInteger -> the access token time validity
 * @property userName: String -> the username related to the access token
 * @property issued: String -> the access token release date
 * @property expires: String -> the access token expiring date
 */
data class UserData(@SerializedName("access_token") val accessToken: String,
                    @SerializedName("token_type") var tokenType: String,
                    @SerializedName("expires_in") var expiresIn: BigInteger,
                    @SerializedName("userName") var userName: String,
                    @SerializedName(".issued") var issued: String,
                    @SerializedName(".expires") var expires: String) : Serializable
