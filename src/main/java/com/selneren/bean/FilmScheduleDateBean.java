/*
 * Declares no members; all state and accessors come from ScheduleBean.
 */
package com.selneren.bean;

public class FilmScheduleDateBean extends ScheduleBean
{
}
