/*
 * Keeps the list of Card records persisted by DBManager under the name BluIDSDK_personCards, and
 * offers lookup, insert, update and delete over it. Every method reads the whole list through
 * allPersonCardsDetails, changes that in-memory copy and writes the whole list back through
 * replaceAllPersonCards. PersonCardDetails and PersonCardAdvance views are built fresh from the
 * stored cards on each call.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context

import com.tordafen.BluIDSDK.models.BluPOINTError
import com.tordafen.BluIDSDK.models.Card
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.models.PersonCardDetails
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

open class PersonCardDB(context: Context) : DBManager<ArrayList<Card>>(context, "BluIDSDK_personCards"){

    /**
     * Rebuilds the list without any card whose cardID equals cardId and writes it back. It returns
     * true even when nothing matched, and in that case the unchanged list is rewritten.
     */
    fun deletePersonCard(cardId: String): Boolean {
        val personCardDetails = allPersonCardsDetails

        val updatedPersonCardsDetails = ArrayList<Card>()

        for (personCardDetail in personCardDetails) {
            if (personCardDetail.cardID != cardId) {
                updatedPersonCardsDetails.add(personCardDetail)
            }
        }

        replaceAllPersonCards(updatedPersonCardsDetails)

        return true
    }

    /**
     * Drops every stored card whose cardID appears in cards. Repeated IDs in cards have no extra
     * effect, and an empty cards list rewrites the stored list unchanged.
     */
    fun deletePersonCards(cards: ArrayList<String>) {
        val personCardsDetails = allPersonCardsDetails

        val updatedPersonCardsDetails = ArrayList<Card>()

        for (personCardDetail in personCardsDetails) {
            if (!cards.contains(personCardDetail.cardID)) {
                updatedPersonCardsDetails.add(personCardDetail)
            }
        }

        replaceAllPersonCards(updatedPersonCardsDetails)
    }

    fun getAllPersonCards(): ArrayList<PersonCardDetails> {
        val personCards = ArrayList<PersonCardDetails>()

        for (personCardDetails in allPersonCardsDetails) {
            personCards.add(PersonCardDetails(personCardDetails))
        }

        return personCards
    }

    val allPersonCardsAdvance: ArrayList<PersonCardAdvance>
        get() {
            val listOfPersonCard = ArrayList<PersonCardAdvance>()

            val cards = allPersonCardsDetails

            for (personCardDetails in cards) {
                listOfPersonCard.add(PersonCardAdvance(personCardDetails))
            }

            return listOfPersonCard
        }


    fun getPersonCard(withCardID: String): PersonCardAdvance? {
        val personCardDetails = getPersonCardDetails(withCardID)

        return if (personCardDetails != null) {
            PersonCardAdvance(personCardDetails)
        }
        else {
            null
        }
    }


    fun getCard(id: String): Card? {
        return allPersonCardsDetails.find {
            it.cardID == id
        }
    }

    fun clearAllPersonCards() {
        delete()
    }

    fun replaceAllPersonCards(cards: ArrayList<Card>) {
        write(cards)
    }

    /**
     * Inserts or replaces by cardID. A matching card is overwritten at its existing index, which
     * keeps the list order, while a new ID is appended at the end.
     */
    fun addPersonCardDetails(data: Card) {
        val allCards = this.allPersonCardsDetails

        if (allCards.isEmpty()) {
            replaceAllPersonCards(arrayListOf(data))
            return
        }

        for (i in allCards.indices) {
            if (allCards[i].cardID == data.cardID) {
                allCards[i] = data
                replaceAllPersonCards(allCards)
                return
            }
        }

        allCards.add(data)
        replaceAllPersonCards(allCards)
    }

    fun getPersonCardDetails(cardid: String): Card? {
        val personCardsDetails = allPersonCardsDetails

        for (personCardDetails in personCardsDetails) {
            if (personCardDetails.cardID == cardid) {
                return personCardDetails
            }
        }

        return null
    }


    /**
     * Unlike addPersonCardDetails, this removes every card with the same cardID and then appends
     * the new one, so the card moves to the end of the list. It always returns true.
     */
    fun updatePersonCard(card: Card): Boolean {
        val personCards = allPersonCardsDetails

        personCards.removeAll { it.cardID == card.cardID }

        personCards.add(card)
        replaceAllPersonCards(personCards)
        return true
    }

    /**
     * Returns null on success, and invalidCoreDataModel when the list is empty or no card has
     * withCardId. Only the first matching card gets the new lastUsed.
     */
    fun updatePersonCard(withCardId: String, lastUsed: Long): BluPOINTError? {
        val personCards = allPersonCardsDetails

        if (personCards.isEmpty()) {
            return BluPOINTError.invalidCoreDataModel
        }

        for (personCard in personCards) {
            if (personCard.cardID == withCardId) {
                personCard.lastUsed = lastUsed
                replaceAllPersonCards(personCards)
                return null
            }
        }

        return BluPOINTError.invalidCoreDataModel
    }

    val allPersonCardsDetails: ArrayList<Card>
        get() {
            // The anonymous TypeToken subclass captures ArrayList<Card> together with its element
            // type, which a plain class literal would lose to erasure. A null from read becomes an
            // empty list, so callers never get null.
            val itemType: Type = object : TypeToken<ArrayList<Card>>() {}.type
            return read(itemType) as ArrayList<Card>? ?: arrayListOf()
        }
}
