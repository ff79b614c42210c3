package com.example.testapp.data

/**
 * Each list is lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException. Every read must therefore come after assignment. The
 * private setter lets only code in this file assign these lists. Code in other files can read them
 * but never replace them. The type is non-null, so a list can be empty but never null.
 */
lateinit var sep2023questionsList: List<DataSource>
    private set
lateinit var apr2023questionsList: List<DataSource>
    private set
lateinit var sep2022questionsList: List<DataSource>
    private set
lateinit var apr2022questionsList: List<DataSource>
    private set
lateinit var sep2021questionsList: List<DataSource>
    private set
lateinit var apr2021questionsList: List<DataSource>
    private set
lateinit var sep2020questionsList: List<DataSource>
    private set
lateinit var apr2020questionsList: List<DataSource>
    private set
lateinit var apr2019questionsList: List<DataSource>
    private set
lateinit var sep2019questionsList: List<DataSource>
    private set
lateinit var apr2018questionsList: List<DataSource>
    private set
lateinit var sep2018questionsList: List<DataSource>
    private set
lateinit var apr2017questionsList: List<DataSource>
    private set
lateinit var sep2017questionsList: List<DataSource>
    private set
lateinit var apr2016questionsList: List<DataSource>
    private set
lateinit var sep2016questionsList: List<DataSource>
    private set
lateinit var apr2015questionsList: List<DataSource>
    private set
lateinit var sep2015questionsList: List<DataSource>
    private set
lateinit var apr2014questionsList: List<DataSource>
    private set
lateinit var sep2014questionsList: List<DataSource>
    private set
lateinit var apr2013questionsList: List<DataSource>
    private set
lateinit var sep2013questionsList: List<DataSource>
    private set
lateinit var apr2012questionsList: List<DataSource>
    private set
lateinit var sep2012questionsList: List<DataSource>
    private set
lateinit var apr2011questionsList: List<DataSource>
    private set
lateinit var sep2011questionsList: List<DataSource>
    private set
lateinit var apr2010questionsList: List<DataSource>
    private set
lateinit var sep2010questionsList: List<DataSource>
    private set
lateinit var apr2009questionsList: List<DataSource>
    private set
lateinit var sep2009questionsList: List<DataSource>
    private set
lateinit var apr2008questionsList: List<DataSource>
    private set
lateinit var sep2008questionsList: List<DataSource>
    private set
lateinit var apr2007questionsList: List<DataSource>
    private set
lateinit var sep2007questionsList: List<DataSource>
    private set
lateinit var apr2006questionsList: List<DataSource>
    private set
lateinit var sep2006questionsList: List<DataSource>
    private set
lateinit var apr2005questionsList: List<DataSource>
    private set
lateinit var sep2005questionsList: List<DataSource>
    private set

/**
 * This follows the same rules as the per-session lists above: it is read-only outside this file,
 * and reading it before assignment throws.
 */
lateinit var questionsBankList : List<QuestionsBank>
    private set
