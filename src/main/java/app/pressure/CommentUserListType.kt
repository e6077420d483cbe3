package app.pressure

import com.google.gson.reflect.TypeToken
import com.obvivex.network.news.entity.CommentUser

/** 泛型类型辅助（不能 class-literal 泛型）*/
class CommentUserListType : TypeToken<ArrayList<CommentUser>>()
