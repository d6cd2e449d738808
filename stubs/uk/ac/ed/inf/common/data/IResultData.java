/*
 * Replaces the common library's class of this name (stubs/, see the README), written from its
 * callers here.
 */
package uk.ac.ed.inf.common.data;

/**
 * The result that an analysis gives; its toString is what the job collects.
 */
public interface IResultData {
}
