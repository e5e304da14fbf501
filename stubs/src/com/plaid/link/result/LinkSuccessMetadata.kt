// Stand-in for Plaid Link (a billing service): the linked accounts and their institution.
package com.plaid.link.result

class LinkSuccessMetadata(val accounts: List<LinkAccount>, val institution: LinkInstitution?)

class LinkAccount(val id: String, val name: String?)

class LinkInstitution(val id: String, val name: String)
