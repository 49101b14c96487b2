/*
 * Room database type that exposes two DAO getters, which GroceryDb_Impl builds and caches.
 */
package com.evteza.db;

import grocery.dao.GroceryDao;
import grocery.dao.SuggestionsDao;

import androidx.room.RoomDatabase;

public abstract class GroceryDb extends RoomDatabase {
   public abstract GroceryDao getGroceryDao();

   public abstract SuggestionsDao getGrocerySuggestionsDao();
}
