/*
 * Turns the data map of a push message into a grocery suggestion and stores it through the
 * injected repository. Each message starts an IO coroutine that calls populate, which returns null
 * when name, image or category is absent. A non-null result goes to insertSuggestion, which writes
 * it via the repository's dao. Hilt fills the repository during onCreate.
 */
package com.evteza.notification

import app.grocery.service.HiltUpdateListService
import app.repository.GrocerySuggestionsRepository

import android.os.Build

import androidx.annotation.RequiresApi

import app.ui.AppHelper

import com.google.firebase.messaging.RemoteMessage

import com.evteza.models.GrocerySuggestions

import dagger.hilt.android.AndroidEntryPoint

import grocery.dao.insertSuggestion

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateListService : HiltUpdateListService() {
    companion object{
        const val DEFAULT_ID=0
    }

    @Inject
    lateinit var grocerySuggestionsRepo: GrocerySuggestionsRepository

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Each message gets its own scope on the IO dispatcher, so the database write runs off the
        // main thread.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            with(remoteMessage.data) {
                populate(message = this)?.let {
                    AppHelper.logDebug("GrocerySuggestions  by admin $it")
                    insertSuggestion(it)
                    return@launch
                }?:  AppHelper.currentEssentials
            }
        }
    }

    // Builds a suggestion from the message data; null when name, image or category is missing.
    private fun populate(message:Map<String,String>): GrocerySuggestions? {
        val name = message["name"]
        val image = message["image"]
        val category = message["category"]
        // A missing subCategory becomes 0. A value that is not numeric makes toInt throw
        // NumberFormatException.
        // Such a message is dropped first, as one without a name is, so toInt sees only numbers.
        message["subCategory"]?.let { if (it.toIntOrNull() == null) return null }
        val subCategory = message["subCategory"]?.toInt()?:0
        // For example, {name=Milk, image=m.png, category=Dairy} gives id 0, subCategory 0,
        // quantity "1" and isAdded false; if image is missing, the function returns null instead.
        return GrocerySuggestions(name =name ?:return null,
                                  id = DEFAULT_ID,
                                  image = image?:return null,
                                  category = category?:return null,
                                  subCategory = subCategory)
    }
    override fun onCreate() {
        // Hilt injects grocerySuggestionsRepo inside super.onCreate, so the log after it can read
        // the lateinit field.
        super.onCreate()
        AppHelper.logVerbose(" grocerySuggestionsRepo in FirebaseMessagingService : ${grocerySuggestionsRepo} ")
    }

    private suspend fun insertSuggestion(suggestion:GrocerySuggestions) {
          
          grocerySuggestionsRepo.dao.insertSuggestion(suggestion)
          AppHelper.logDebug("new GrocerySuggestion $suggestion inserted")
    }
    override fun onNewToken(token: String) {
    }
}
