package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

/**
 * Card and bank use distinct codes so their payment results can be told apart.
 */
const val REQUEST_CODE_PAY_CARD = 1

const val REQUEST_CODE_PAY_BANK = 2
