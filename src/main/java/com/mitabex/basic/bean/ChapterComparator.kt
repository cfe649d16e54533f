/*
 * Orders Chapter objects by ascending sequence, so chapter lists can be sorted or kept in sorted
 * collections.
 */
package com.mitabex.basic.bean

import java.util.Comparator

class ChapterComparator : Comparator<Chapter> {

    override fun compare(o1: Chapter, o2: Chapter): Int {
        // Chapters with the same chapter_id count as equal even when their sequences differ.
        if(o1.chapter_id == o2.chapter_id){
            return 0
        }else{
            if(o1.sequence > o2.sequence){
                return 1
            }else if(o1.sequence < o2.sequence){
                return -1
            }else{
                return 0
            }
        }
    }
}
