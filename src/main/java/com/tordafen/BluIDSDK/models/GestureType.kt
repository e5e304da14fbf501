/*
 * Lists gesture kinds; Gson maps each constant to its SerializedName string, which matches the
 * constant's own name.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

enum class GestureType {
  @SerializedName("tap") tap,
  @SerializedName("twist") twist,
  @SerializedName("inRange") inRange,
  @SerializedName("appSpecific") appSpecific,
  @SerializedName("wave") wave,
  @SerializedName("ai") ai,
  @SerializedName("appleWatch") appleWatch,
  @SerializedName("BluREMOTE") BluREMOTE
}
