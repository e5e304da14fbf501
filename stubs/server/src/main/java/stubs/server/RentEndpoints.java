package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

/**
 * The endpoints of rent and payments: ledgers, history, payment methods, one-time and auto payments.
 *
 * Records: data/rent.json.
 * - "rent_settings": a property's payment settings: show_ledger_to_resident (put on the property's record,
 *   which sign-in sends, where it has none), ach_payment_source / card_payment_source (0 none, 1 Stripe,
 *   2 Dwolla, 3 Adyen), payment_accepted, the processing fees (card_fee_percent of the amount,
 *   bank_fee_flat), instant_bank_verification_fee, the gateways' public keys and the terms texts.
 * - "rent_ledger": a unit's ledger entries (type charge or payment, amount, date); a unit's balance, and
 *   so what is due, is its charges less its payments.
 * - "rent_transactions": a resident's payments (the history), newest first.
 * - "rent_cards" and "rent_bank_accounts": a resident's saved cards and bank accounts (users_id).
 * - "rent_auto_payments": a resident's automatic payment set-up (written by the app).
 * - "rent_micro_deposits": the two small deposits made to an unverified bank account (bank_accounts_id,
 *   amounts), which the resident types in to verify it; they are not sent to the app.
 * Cards and bank accounts are saved through the billing gateways (Stripe, Adyen, Plaid): their stand-ins
 * answer unpaid, so the gateway's token never comes and nothing is added; a payment is refused as the
 * gateway refuses it.
 * A work order's payment report (staff) is kept on the work order itself (WorkOrderEndpoints' "workorders").
 */
public final class RentEndpoints implements Endpoints {
    static final int PAGE_SIZE = 10;
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        for (JsonObject settings : store.all("rent_settings")) {
            JsonObject property = store.find("properties", "_id", CoreEndpoints.str(settings, "property_id"));
            if (property != null && !property.has("show_ledger_to_resident")) {
                property.add("show_ledger_to_resident", settings.get("show_ledger_to_resident"));
            }
        }
        routes.get("/api/payment/amount_due", this::amountDue);
        routes.get("/api/property/payment_sources", this::paymentSources);
        routes.get("/rise_api/residents/{residentId}/ledger_balance", this::ledgerBalance);
        routes.get("/rise_api/residents/{userId}/ledger", this::ledger);
        routes.get("/rise_api/residents/{userId}/transactions", this::transactions);
        routes.get("/rise_api/residents/{userId}", this::paymentMethods);
        routes.delete("/rise_api/properties/{propertyId}/residents/{userId}/cards/{cardId}", this::deleteCard);
        routes.put("/rise_api/properties/{propertyId}/residents/{userId}/cards/{cardId}", this::editCard);
        routes.delete("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts/{bankAccountId}", this::deleteBankAccount);
        routes.post("/rise_api/properties/{propertyId}/residents/{userId}/default_payment_source", this::defaultSource);
        routes.post("/rise_api/properties/{propertyId}/residents/{userId}/cards", this::addCard);
        routes.post("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts", this::addBankAccount);
        routes.put("/rise_api/properties/{propertyId}/residents/{userId}/bank_accounts/{bankAccountId}", this::verifyBankAccount);
        routes.get("/rise_api/payment_gateway/stripe/public_key", r -> publicKey(r, "stripe_public_key"));
        routes.get("/rise_api/countries", this::countries);
        routes.get("/api/payment/instant_bank_verification_fee", this::verificationFee);
        routes.post("/api/plaid/link-token", this::linkToken);
        routes.get("/rise_api/payment/processing_fee", this::processingFee);
        routes.post("/rise_api/residents/{residentId}/duplicate_payment", this::duplicatePayment);
        routes.post("/rise_api/residents/{userId}/payment", this::makePayment);
        routes.get("/rise_api/residents/{residentId}/auto_payment", this::autoPayment);
        routes.post("/rise_api/residents/{residentId}/auto_payment", this::saveAutoPayment);
        routes.put("/api/workorders/{id}/payment-report", this::paymentReport);
    }

    // ---- a work order's payment report (staff) ---------------------------------------------------

    /**
     * PUT /api/workorders/{id}/payment-report (WorkorderEmergencyUpdateCloseRequest): staff of the work
     * order's property keep its closing note and the amounts paid and due on the work order (the work
     * orders' collection "workorders"); its status stays. The answer is the work order with a message.
     */
    private Reply paymentReport(Request r) {
        if (r.user == null) return unauthorized();
        if (WorkOrderEndpoints.isResident(r.user)) return error(403, "Only staff can report a work order's payment.");
        JsonObject wo = store.find("workorders", "_id", r.pathParams.get("id"));
        if (wo == null || CoreEndpoints.bool(wo, "is_deleted")
                || !WorkOrderEndpoints.staffProperties(r.user).contains(CoreEndpoints.str(wo, "property_id"))) {
            return error(404, "This work order was not found.");
        }
        JsonObject body = r.json();
        Double paid = amount(body, "amount_paid");
        Double due = amount(body, "amount_due");
        if ((body.has("amount_paid") && paid == null) || (body.has("amount_due") && due == null)) {
            return error(422, "The amount is not valid.");
        }
        JsonObject out = new JsonObject();
        synchronized (store) {
            if (paid != null) wo.addProperty("amount_paid", paid);
            if (due != null) wo.addProperty("amount_due", due);
            if (body.has("closure_note")) wo.add("closure_note", body.get("closure_note"));
            wo.addProperty("last_updated", WorkOrderEndpoints.now());
            out.add("data", wo.deepCopy());
        }
        out.addProperty("msg", "The payment report is saved.");
        return Reply.ok(out);
    }

    /** An amount sent as text or number, rounded to cents; null when absent or not a number. */
    private static Double amount(JsonObject body, String field) {
        String text = CoreEndpoints.str(body, field);
        try {
            return text == null ? null : Math.round(Double.parseDouble(text) * 100) / 100.0;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- overview, ledger, history -------------------------------------------------------------

    /** What is due for the signed-in resident's unit: its ledger balance. */
    private Reply amountDue(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject data = new JsonObject();
        data.addProperty("amount_due", balance(CoreEndpoints.str(r.user, "units_id")));
        data.addProperty("payment_accepted", CoreEndpoints.bool(settings(r.user), "payment_accepted"));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("msg", "Amount due.");
        return Reply.ok(out);
    }

    private Reply paymentSources(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject settings = settings(r.user);
        JsonObject data = new JsonObject();
        data.addProperty("ach_payment_source", intOf(settings, "ach_payment_source"));
        data.addProperty("card_payment_source", intOf(settings, "card_payment_source"));
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /** The balance of the unit asked for (units_id; the resident's own by default). */
    private Reply ledgerBalance(Request r) {
        if (r.user == null) return unauthorized();
        String unit = unitOf(r);
        if (unit == null) return error(403, "The unit is not yours.");
        JsonObject data = new JsonObject();
        data.addProperty("ledgerBalance", balance(unit));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", data);
        return Reply.ok(out);
    }

    /** The unit's ledger entries, newest first, within fromDate..toDate when given; page_number from 0. */
    private Reply ledger(Request r) {
        if (r.user == null) return unauthorized();
        String unit = unitOf(r);
        if (unit == null) return error(403, "The unit is not yours.");
        List<JsonObject> entries = store.where("rent_ledger", e -> unit.equals(CoreEndpoints.str(e, "units_id"))
                && !CoreEndpoints.bool(e, "is_deleted") && inRange(CoreEndpoints.str(e, "date"), r));
        entries.sort(Comparator.comparing((JsonObject e) -> CoreEndpoints.str(e, "date")).reversed());
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", page(entries, r));
        return Reply.ok(out);
    }

    /** The resident's payments, newest first, within fromDate..toDate when given; page_number from 0. */
    private Reply transactions(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        if (!userId.equals(r.param("userId"))) return error(403, "These payments are not yours.");
        List<JsonObject> payments = store.where("rent_transactions", t -> userId.equals(CoreEndpoints.str(t, "users_id"))
                && !CoreEndpoints.bool(t, "is_deleted") && inRange(CoreEndpoints.str(t, "created"), r));
        payments.sort(Comparator.comparing((JsonObject t) -> CoreEndpoints.str(t, "created")).reversed());
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", page(payments, r));
        out.add("err", null);
        return Reply.ok(out);
    }

    // ---- saved cards and bank accounts ---------------------------------------------------------

    /** The resident's saved cards and bank accounts with the property's terms. */
    private Reply paymentMethods(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        if (!userId.equals(r.param("userId"))) return error(403, "These payment methods are not yours.");
        JsonObject settings = settings(r.user);
        JsonObject data = new JsonObject();
        data.add("bank_accounts", store.array("rent_bank_accounts", b -> userId.equals(CoreEndpoints.str(b, "users_id"))));
        data.add("saved_cards", store.array("rent_cards", c -> userId.equals(CoreEndpoints.str(c, "users_id"))));
        data.addProperty("cardTermsAndConditions", CoreEndpoints.str(settings, "card_terms_and_conditions"));
        data.addProperty("achTermsAndConditions", CoreEndpoints.str(settings, "ach_terms_and_conditions"));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", data);
        return Reply.ok(out);
    }

    private Reply deleteCard(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject card = owned(r, "rent_cards", r.param("cardId"));
        if (card == null) {
            JsonObject out = new JsonObject();
            out.addProperty("code", 404);
            out.addProperty("err", "The card was not found.");
            return Reply.json(404, out);
        }
        synchronized (store) {
            card.addProperty("is_deleted", true);
            card.addProperty("is_default_source", false);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Card deleted successfully.");
        return Reply.ok(out);
    }

    /**
     * Editing a saved card (query name, exp_month, exp_year and the address_* fields, each only when sent): the
     * values are kept on the card and its billing info; address_country is a country's code, kept as its
     * country_id (_id and code). The card's number stays.
     */
    private Reply editCard(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject card = owned(r, "rent_cards", r.param("cardId"));
        if (card == null) return refusedInBody(404, "The card was not found.");
        JsonObject country = store.find("rent_countries", "code", r.query.get("address_country"));
        synchronized (store) {
            if (!(card.get("billing_info") instanceof JsonObject)) card.add("billing_info", new JsonObject());
            JsonObject billing = card.getAsJsonObject("billing_info");
            String[][] fields = {{"name", "card_holder_name"}, {"exp_month", "exp_month"}, {"exp_year", "exp_year"}};
            String[][] address = {{"address_line1", "street"}, {"address_line2", "apartment"}, {"address_city", "city"},
                    {"address_state", "state"}, {"address_zip", "zip"}};
            for (String[] f : fields) if (r.query.containsKey(f[0])) card.addProperty(f[1], r.query.get(f[0]));
            for (String[] f : address) if (r.query.containsKey(f[0])) billing.addProperty(f[1], r.query.get(f[0]));
            if (country != null) {
                JsonObject id = new JsonObject();
                id.add("_id", country.get("_id"));
                id.add("code", country.get("code"));
                billing.add("country_id", id);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Card updated successfully.");
        return Reply.ok(out);
    }

    private Reply deleteBankAccount(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject account = owned(r, "rent_bank_accounts", r.param("bankAccountId"));
        if (account == null) {
            JsonObject out = new JsonObject();
            out.addProperty("code", 404);
            out.addProperty("error", "The bank account was not found.");
            return Reply.json(404, out);
        }
        synchronized (store) {
            account.addProperty("is_deleted", true);
            account.addProperty("is_default_source", false);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Bank account deleted successfully.");
        return Reply.ok(out);
    }

    /** Makes one saved card or bank account (sourceType card / bank_account, sourceId) the default source. */
    private Reply defaultSource(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject body = r.json();
        String type = CoreEndpoints.str(body, "sourceType");
        String collection = "card".equals(type) ? "rent_cards" : "bank_account".equals(type) ? "rent_bank_accounts" : null;
        JsonObject source = collection == null ? null : owned(r, collection, CoreEndpoints.str(body, "sourceId"));
        if (source == null) return error(404, "The payment method was not found.");
        String userId = CoreEndpoints.str(r.user, "_id");
        synchronized (store) {
            for (String c : new String[]{"rent_cards", "rent_bank_accounts"}) {
                for (JsonObject o : store.all(c)) {
                    if (userId.equals(CoreEndpoints.str(o, "users_id"))) o.addProperty("is_default_source", o == source);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Default payment method updated.");
        return Reply.ok(out);
    }

    /**
     * Saving a card: the app sends the token that the card gateway (Stripe) made for it. The gateway
     * here makes none, so a token the gateway never issued is refused and nothing is saved.
     */
    private Reply addCard(Request r) {
        if (r.user == null) return unauthorized();
        return refusedInBody(400, "The card could not be saved: the payment gateway did not accept it.");
    }

    /** Saving a bank account: as with cards, the gateway's token or Plaid's processor token is refused. */
    private Reply addBankAccount(Request r) {
        if (r.user == null) return unauthorized();
        return refusedInBody(400, "The bank account could not be saved: the payment gateway did not accept it.");
    }

    /**
     * Verifying an unverified bank account by its two micro-deposits (amount1, amount2 in the query): when
     * they are the deposits made to it ("rent_micro_deposits", in order), the account becomes verified;
     * other amounts are refused in the answer's body.
     */
    private Reply verifyBankAccount(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject account = owned(r, "rent_bank_accounts", r.param("bankAccountId"));
        if (account == null) return refusedInBody(404, "The bank account was not found.");
        JsonObject deposits = store.find("rent_micro_deposits", "bank_accounts_id", CoreEndpoints.str(account, "_id"));
        if ("verified".equals(CoreEndpoints.str(account, "status")) || deposits == null) {
            return refusedInBody(400, "This bank account needs no verification.");
        }
        JsonArray amounts = deposits.getAsJsonArray("amounts");
        boolean match = amounts.size() == 2 && same(r.query.get("amount1"), amounts.get(0).getAsDouble())
                && same(r.query.get("amount2"), amounts.get(1).getAsDouble());
        if (!match) return refusedInBody(400, "The amounts don't match the deposits made to your bank account.");
        synchronized (store) {
            account.addProperty("status", "verified");
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Bank account verified successfully.");
        return Reply.ok(out);
    }

    /** Whether an amount typed in (such as "0.32") is the deposit of that many dollars. */
    private static boolean same(String typed, double deposit) {
        try {
            return typed != null && Math.abs(Double.parseDouble(typed) - deposit) < 0.005;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Reply publicKey(Request r, String field) {
        if (r.user == null) return unauthorized();
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("data", CoreEndpoints.str(settings(r.user), field));
        return Reply.ok(out);
    }

    private Reply countries(Request r) {
        if (r.user == null) return unauthorized();
        JsonArray data = new JsonArray();
        for (JsonObject c : store.all("rent_countries")) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"_id", "name", "code"}) item.add(f, c.get(f));
            item.addProperty("status", true);
            item.addProperty("is_deleted", false);
            data.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", data);
        return Reply.ok(out);
    }

    private Reply verificationFee(Request r) {
        if (r.user == null) return unauthorized();
        JsonObject settings = settings(r.user);
        JsonObject data = new JsonObject();
        data.add("instantBankVerificationFee", settings.get("instant_bank_verification_fee"));
        data.addProperty("isPaymentSettingAvailable", settings.has("instant_bank_verification_fee"));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", data);
        return Reply.ok(out);
    }

    /** A Plaid Link token for the app (body android_package_name); linking itself happens in Plaid Link. */
    private Reply linkToken(Request r) {
        if (r.user == null) return unauthorized();
        String token = "link-standin-" + store.nextId();
        JsonObject link = new JsonObject();
        link.addProperty("link_token", token);
        JsonObject record = new JsonObject();
        record.addProperty("link_token", token);
        record.addProperty("users_id", CoreEndpoints.str(r.user, "_id"));
        record.addProperty("android_package_name", CoreEndpoints.str(r.json(), "android_package_name"));
        store.insert("rent_link_tokens", record);
        JsonObject out = new JsonObject();
        out.add("data", link);
        out.addProperty("msg", "Link token created.");
        return Reply.ok(out);
    }

    /**
     * The fee of paying an amount with a saved source (query amount, paymentType credit_debit_card /
     * bank_account, selectedSourceId): card_fee_percent of the amount for cards, bank_fee_flat for banks.
     */
    private Reply processingFee(Request r) {
        if (r.user == null) return unauthorized();
        double amount;
        try {
            amount = Double.parseDouble(r.query.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            return refusedInBody(400, "Please enter a valid amount.");
        }
        JsonObject settings = settings(r.user);
        String type = r.query.get("paymentType");
        double fee = "bank_account".equals(type) ? doubleOf(settings, "bank_fee_flat")
                : Math.round(amount * doubleOf(settings, "card_fee_percent")) / 100.0;
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("processing_fee", String.valueOf(fee));
        out.addProperty("admin_fee", "0");
        out.addProperty("gateway_fee", String.valueOf(fee));
        out.addProperty("property_fee", "0");
        return Reply.ok(out);
    }

    /** A payment counts as a duplicate when the resident paid within the last 24 hours. */
    private Reply duplicatePayment(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        String since = java.time.Instant.now().minus(java.time.Duration.ofDays(1)).toString();
        boolean duplicate = !store.where("rent_transactions", t -> userId.equals(CoreEndpoints.str(t, "users_id"))
                && "Completed".equals(CoreEndpoints.str(t, "transaction_status"))
                && CoreEndpoints.str(t, "created") != null && CoreEndpoints.str(t, "created").compareTo(since) >= 0).isEmpty();
        JsonObject out = new JsonObject();
        out.addProperty("is_duplicate_payment", duplicate);
        if (duplicate) {
            out.addProperty("title", "Possible duplicate payment");
            out.addProperty("description", "You made a payment in the last 24 hours. Do you want to pay again?");
        }
        return Reply.ok(out);
    }

    /**
     * A one-time payment (body amountToPay, chargeAmount, paymentType, selectedCardId / selectedBankId):
     * the amount must be above zero and not above what is due, the source one the resident holds; the
     * charge then goes to the source's gateway, which here takes no payment, so it is declined and
     * recorded as a failed payment. Refusals come in the body (code 400 / 402, err) as the app reads them.
     */
    private Reply makePayment(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        if (!userId.equals(r.param("userId"))) return refusedInBody(403, "You can only pay for yourself.");
        JsonObject body = r.json();
        double charge = body.has("chargeAmount") ? body.get("chargeAmount").getAsDouble() : 0;
        double toPay = body.has("amountToPay") ? body.get("amountToPay").getAsDouble() : 0;
        if (charge <= 0 || toPay <= 0) return refusedInBody(400, "Please enter an amount greater than zero.");
        double due = balance(CoreEndpoints.str(r.user, "units_id"));
        if (charge > due) return refusedInBody(400, String.format(java.util.Locale.US, "The amount is more than the balance due ($%.2f).", due));
        String type = CoreEndpoints.str(body, "paymentType");
        JsonObject source;
        if ("credit_debit_card".equals(type)) {
            String cardId = CoreEndpoints.str(body, "selectedCardId");
            source = null;
            for (JsonObject c : store.where("rent_cards", c -> userId.equals(CoreEndpoints.str(c, "users_id")) && !CoreEndpoints.bool(c, "is_deleted"))) {
                if (cardId != null && (cardId.equals(CoreEndpoints.str(c, "stripe_card_id")) || cardId.equals(CoreEndpoints.str(c, "adyen_card_id")))) source = c;
            }
        } else if ("bank_account".equals(type)) {
            source = owned(r, "rent_bank_accounts", CoreEndpoints.str(body, "selectedBankId"));
        } else {
            source = null;
        }
        if (source == null) return refusedInBody(400, "Please choose a saved card or bank account.");
        String declined = "Your payment was declined by the payment gateway: payments are not available.";
        JsonObject failed = new JsonObject();
        long id = store.nextId();
        failed.addProperty("_id", String.valueOf(id));
        failed.addProperty("transaction_no", "TXN-" + id);
        failed.addProperty("users_id", userId);
        failed.addProperty("property_id", CoreEndpoints.str(r.user, "property_id"));
        failed.addProperty("units_id", CoreEndpoints.str(r.user, "units_id"));
        failed.addProperty("source_type", "credit_debit_card".equals(type) ? "card" : "bank_account");
        failed.addProperty("source_id", CoreEndpoints.str(source, "_id"));
        failed.addProperty("gateway_name", CoreEndpoints.str(source, "gateway_name"));
        failed.addProperty("charge_amount", charge);
        failed.addProperty("total_paid_amount", toPay);
        failed.addProperty("notes", "credit_debit_card".equals(type) ? "Online PMT-CC-Rise Pay" : "Online PMT-ACH-Rise Pay");
        failed.addProperty("transaction_status", "Failed");
        JsonObject status = new JsonObject();
        status.addProperty("status", "Failed");
        status.addProperty("colourCode", "#E74C3C");
        failed.add("transactionStatusData", status);
        failed.addProperty("gateway_error", declined);
        failed.addProperty("is_refund", false);
        failed.addProperty("is_deleted", false);
        failed.addProperty("created", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        store.insert("rent_transactions", failed);
        return refusedInBody(402, declined);
    }

    private Reply autoPayment(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        if (!userId.equals(r.param("residentId"))) return error(403, "This auto payment is not yours.");
        JsonObject saved = store.find("rent_auto_payments", "users_id", userId);
        JsonObject data = new JsonObject();
        if (saved != null) {
            for (String f : new String[]{"date", "status", "payment_type", "card_id", "bank_id", "amount"}) {
                if (saved.has(f) && !saved.get(f).isJsonNull()) data.addProperty(f, saved.get(f).getAsString());
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("data", data);
        return Reply.ok(out);
    }

    /**
     * Sets up (status true: a day, an amount above zero and a card or bank account the resident holds)
     * or turns off (status false) the resident's automatic payment; the record is kept either way.
     */
    private Reply saveAutoPayment(Request r) {
        if (r.user == null) return unauthorized();
        String userId = CoreEndpoints.str(r.user, "_id");
        if (!userId.equals(r.param("residentId"))) return refusedInBody(403, "This auto payment is not yours.");
        JsonObject body = r.json();
        boolean on = CoreEndpoints.bool(body, "status");
        String type = CoreEndpoints.str(body, "payment_type");
        if (on) {
            if (!body.has("date") || body.get("date").isJsonNull()) return refusedInBody(400, "Please choose the day of the month.");
            if (!body.has("amount") || body.get("amount").isJsonNull() || body.get("amount").getAsDouble() <= 0) {
                return refusedInBody(400, "Please enter an amount greater than zero.");
            }
            boolean held;
            if ("credit_debit_card".equals(type)) {
                String cardId = CoreEndpoints.str(body, "card_id");
                held = cardId != null && !store.where("rent_cards", c -> userId.equals(CoreEndpoints.str(c, "users_id"))
                        && !CoreEndpoints.bool(c, "is_deleted") && (cardId.equals(CoreEndpoints.str(c, "stripe_card_id"))
                        || cardId.equals(CoreEndpoints.str(c, "adyen_card_id")))).isEmpty();
            } else if ("bank_account".equals(type)) {
                held = owned(r, "rent_bank_accounts", CoreEndpoints.str(body, "bank_id")) != null;
            } else {
                held = false;
            }
            if (!held) return refusedInBody(400, "Please choose a saved card or bank account.");
        }
        JsonObject record = new JsonObject();
        record.addProperty("users_id", userId);
        for (String f : new String[]{"property_id", "units_id", "payment_type", "card_id", "bank_id", "date", "amount", "status",
                "is_payment_terms_and_conditions_accepted"}) {
            if (body.has(f)) record.add(f, body.get(f));
        }
        store.remove("rent_auto_payments", a -> userId.equals(CoreEndpoints.str(a, "users_id")));
        record.addProperty("_id", String.valueOf(store.nextId()));
        store.insert("rent_auto_payments", record);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "Auto payment info saved successfully.");
        return Reply.ok(out);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonObject settings(JsonObject user) {
        JsonObject s = store.find("rent_settings", "property_id", CoreEndpoints.str(user, "property_id"));
        return s == null ? new JsonObject() : s;
    }

    /** The unit asked for (units_id), when it is the resident's; the resident's own when none is given. */
    private static String unitOf(Request r) {
        String own = CoreEndpoints.str(r.user, "units_id");
        String asked = r.query.get("units_id");
        return asked == null || asked.isEmpty() || asked.equals(own) ? own : null;
    }

    /** A unit's balance: its charges less its payments. */
    double balance(String unit) {
        double sum = 0;
        for (JsonObject e : store.where("rent_ledger", e -> unit != null && unit.equals(CoreEndpoints.str(e, "units_id"))
                && !CoreEndpoints.bool(e, "is_deleted"))) {
            double amount = e.get("amount").getAsDouble();
            sum += "payment".equals(CoreEndpoints.str(e, "type")) ? -amount : amount;
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** A not deleted record of the signed-in resident's, by _id. */
    private JsonObject owned(Request r, String collection, String id) {
        JsonObject o = id == null ? null : store.find(collection, "_id", id);
        if (o == null || CoreEndpoints.bool(o, "is_deleted")) return null;
        return CoreEndpoints.str(r.user, "_id").equals(CoreEndpoints.str(o, "users_id")) ? o : null;
    }

    /** Whether an ISO instant lies in fromDate..toDate (either may be absent or empty). */
    private static boolean inRange(String when, Request r) {
        String from = r.query.get("fromDate");
        String to = r.query.get("toDate");
        if (when == null) return from == null || from.isEmpty();
        return (from == null || from.isEmpty() || when.compareTo(from) >= 0) && (to == null || to.isEmpty() || when.compareTo(to) <= 0);
    }

    private static JsonArray page(List<JsonObject> all, Request r) {
        int page;
        try {
            page = Integer.parseInt(r.query.getOrDefault("page_number", "0"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        JsonArray out = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) out.add(all.get(i));
        return out;
    }

    private static double doubleOf(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** A refusal that the app reads from the answer's body (code, err, message), sent with HTTP 200. */
    static Reply refusedInBody(int code, String err) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("err", err);
        return Reply.ok(out);
    }

    private static int intOf(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static Reply unauthorized() {
        JsonObject err = new JsonObject();
        err.addProperty("code", "unauthorized");
        err.addProperty("msg", "Your session has expired. Please sign in again.");
        return Reply.json(401, err);
    }

    /** A refusal in the error body the app's ErrorModel reads (code, msg). */
    static Reply error(int status, String msg) {
        JsonObject err = new JsonObject();
        err.addProperty("code", status);
        err.addProperty("msg", msg);
        err.addProperty("err", msg);
        return Reply.json(status, err);
    }
}
