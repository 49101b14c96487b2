package app.repository

import grocery.dao.GroceryDao
import javax.inject.Inject

/**
 * The user's list (grocery) and the recent picks (recent_grocery).
 */
class GroceryRepository @Inject constructor(@JvmField val groceryDao: GroceryDao)
