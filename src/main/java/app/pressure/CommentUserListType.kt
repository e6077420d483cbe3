package app.pressure

import reflect.typetoken.TypeToken
import com.obvivex.network.news.entity.CommentUser

/** 泛型类型辅助（不能 class-literal 泛型）*/
class CommentUserListType : TypeToken<ArrayList<CommentUser>>()
