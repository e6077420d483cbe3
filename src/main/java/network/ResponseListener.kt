package network

/**
 * Told of each response together with the request it answers.
 */
interface ResponseListener {
    fun onResponse(request: RequestRecord, response: ResponseRecord)
}

/**
 * Both records are empty: a listener can tell them apart only by identity, not by content.
 */
class RequestRecord

class ResponseRecord
