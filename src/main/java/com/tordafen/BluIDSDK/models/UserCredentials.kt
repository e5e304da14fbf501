package com.tordafen.BluIDSDK.models

import java.io.Serializable

/**
 * Class that handles user credentials
 *
 * @property username: String -> the username
 * @property password: String -> the password
 */
data class UserCredentials(val username: String, val password: String) : Serializable
