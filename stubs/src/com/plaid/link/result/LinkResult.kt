// Stand-in for Plaid Link (a billing service): how Link ended: an account was linked, or the user left.
package com.plaid.link.result

sealed class LinkResult

class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata) : LinkResult()

class LinkExit : LinkResult()
