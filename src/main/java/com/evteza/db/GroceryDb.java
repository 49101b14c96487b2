package com.evteza.db;

import grocery.dao.GroceryDao;
import grocery.dao.SuggestionsDao;

import e1.t_2;

/**
 * Database that exposes the grocery and suggestion DAOs. GroceryDb_Impl supplies both.
 */
public abstract class GroceryDb extends t_2 {
   public abstract GroceryDao getGroceryDao();

   public abstract SuggestionsDao getGrocerySuggestionsDao();
}
