/*
 * Kotlin suspend wrappers around the grocery and suggestion DAO calls, whose Java forms take a
 * Continuation as their last argument. Each wrapper passes the caller's own continuation through
 * suspendCoroutineUninterceptedOrReturn and returns whatever the DAO method returns. A finished
 * result lets the caller go on at once, while the coroutine-suspended marker parks the caller
 * until the DAO resumes that continuation. Any exception the DAO reports reaches the calling
 * coroutine in the same way.
 */
package grocery.dao

import com.evteza.models.GrocerySuggestions
import entity.GroceryItem
import entity.RecentGroceryItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The DAO interfaces are Java and take the Continuation as a last parameter; these let Kotlin
// call them as the suspend functions they are.

suspend fun GroceryDao.insertGrocery(grocery: GroceryItem): Unit = suspendCoroutineUninterceptedOrReturn { insertGrocery(grocery, it) }

/**
 * The whole list goes to the DAO in one call rather than as one suspend call per item.
 */
suspend fun GroceryDao.insertGroceries(groceries: List<GroceryItem>): Unit = suspendCoroutineUninterceptedOrReturn { insertGroceries(groceries, it) }

suspend fun GroceryDao.setAllAdded(added: Boolean): Unit = suspendCoroutineUninterceptedOrReturn { setAllAdded(added, it) }

suspend fun GroceryDao.updateGrocery(grocery: GroceryItem): Unit = suspendCoroutineUninterceptedOrReturn { updateGrocery(grocery, it) }

suspend fun GroceryDao.deleteGrocery(grocery: GroceryItem): Unit = suspendCoroutineUninterceptedOrReturn { deleteGrocery(grocery, it) }

suspend fun GroceryDao.deleteAllGroceries(): Unit = suspendCoroutineUninterceptedOrReturn { deleteAllGroceries(it) }

suspend fun GroceryDao.resetGroceryIds(): Unit = suspendCoroutineUninterceptedOrReturn { resetGroceryIds(it) }

suspend fun GroceryDao.deleteGroceriesByCategoryExcept(categorySelected: String, groceryName: String): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteGroceriesByCategoryExcept(categorySelected, groceryName, it) }

suspend fun GroceryDao.insertRecentGrocery(grocery: RecentGroceryItem): Unit = suspendCoroutineUninterceptedOrReturn { insertRecentGrocery(grocery, it) }

/**
 * The only wrapper on SuggestionsDao; every other wrapper here extends GroceryDao.
 */
suspend fun SuggestionsDao.insertSuggestion(suggestion: GrocerySuggestions): Unit = suspendCoroutineUninterceptedOrReturn { insertSuggestion(suggestion, it) }
