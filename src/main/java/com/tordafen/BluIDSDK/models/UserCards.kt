package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * Class that handle users' cards
 *
 * @property userID: the user ID
 * @property cards: user cards array list
 */
data class UserCards(@SerializedName("UserId") val userID: String, @SerializedName("Cards") var cards: ArrayList<Card>)
