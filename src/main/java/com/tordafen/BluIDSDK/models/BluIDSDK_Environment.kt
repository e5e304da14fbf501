package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * Enum class representing the environment in which the BluID SDK operates.
 */
enum class BluIDSDK_Environment(){
    /**
     * Gson reads and writes these labels, such as "QA Test2", not the constant names.
     */
    @SerializedName("Production") PRODUCTION,
    @SerializedName("QA") QA,
    @SerializedName("QA Test2") QA_TEST_2,
    @SerializedName("QA Test3") QA_TEST_3
}
