/*
 * Declares no methods; NewsListAdapter2 only stores an instance of it.
 */
package com.movie.adapter;

public interface NewsListener {

}
