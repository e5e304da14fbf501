// Stand-in for Plaid Link (a billing service): what Link is opened with: the link token from the server.
package com.plaid.link.configuration

class LinkTokenConfiguration private constructor(val token: String) {
    class Builder {
        private var token: String? = null

        fun token(token: String) = apply { this.token = token }

        fun build() = LinkTokenConfiguration(token ?: throw IllegalStateException("A link token is required"))
    }
}
